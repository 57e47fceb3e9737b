/*
 * Each subclass reports its partner id, name, float support and version strings through these
 * abstract methods, on top of what SdkPlatform requires.
 */
package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.model.SdkPlatform;

/** A channel's SDK as ChannelBridge loads it by class name. */
public abstract class SdkOfThirdPartner extends SdkPlatform {
	public abstract int getThirdPartnerId();

	public abstract String getThirdPartnerName();

	public abstract boolean isSupportFloat();

	public abstract String getChannelSdkVersionCode();

	public abstract String getChannelSdkVersionName();
}
