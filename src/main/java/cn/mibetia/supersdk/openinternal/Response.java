package cn.mibetia.supersdk.openinternal;

/** A parsed answer of the SDK server. */
public class Response {
}
