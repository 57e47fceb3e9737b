package cn.mibetia.supersdk.openinternal;

/** Listener of BaseSuperSdk.unionLogin. */
public interface SuperUnionLoginListener {
}
