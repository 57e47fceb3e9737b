/*
 * Describes one payment channel: type id, type name, rate and partner id. It is built either empty
 * or by parsing a "key,value;key,value" string. Only the parsing constructor writes the fields
 * directly; every getter, setter, equals, hashCode and toString forwards to the native helper with
 * its own tag, from 1021 to 1031.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.superh5sdk.utils.StringUtil;

import com.bangcle.andJni.JniLib1526443865;

public class PayChannelConfig {

	private int typeId;

	private String typeName;

	private float rate;

	private int partnerId;

	public PayChannelConfig() {
		super();
	}

	public PayChannelConfig(String result) {
		super();
		// Input that StringUtil.isEmpty accepts leaves every field at its Java default: 0, null,
		// 0f and 0.
		if (StringUtil.isEmpty(result)) {
			return;
		}
		// Each ';'-separated entry is split on ','. Entries without exactly two parts, such as a
		// value that itself contains a comma, are dropped, and so are unknown or differently-cased
		// keys. A repeated key overwrites the earlier one. For example, "iTypeID,21;fRate,0.5;x"
		// yields typeId 21 and rate 0.5, and ignores "x".
		String[] paytypes = result.split(";");
		for (String payTypeStr : paytypes) {
			String[] payType = payTypeStr.split(",");
			if (payType.length == 2) {
				if ("iTypeID".equals(payType[0])) {
					// A non-numeric value here or in the fRate and partnerId branches throws
					// NumberFormatException out of the constructor.
					typeId = Integer.parseInt(payType[1]);
				} else if ("strTypeName".equals(payType[0])) {
					typeName = payType[1];
				} else if ("fRate".equals(payType[0])) {
					rate = Float.parseFloat(payType[1]);
				} else if ("partnerId".equals(payType[0])) {
					partnerId = Integer.parseInt(payType[1]);
				}
			}
		}
	}

	public void setTypeName(String typeName) {
		JniLib1526443865.cV(new Object[]{this, typeName, 1021});
	}

	public void setRate(float rate) {
		JniLib1526443865.cV(new Object[]{this, rate, 1022});
	}

	public int getTypeId() {
		return JniLib1526443865.cI(new Object[]{this, 1023});
	}

	public int getPartnerId() {
		return JniLib1526443865.cI(new Object[]{this, 1024});
	}

	public String getTypeName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1025});
	}

	public float getRate() {
		return JniLib1526443865.cF(new Object[]{this, 1026});
	}

	@Override
	public boolean equals(Object o) {
		return JniLib1526443865.cZ(new Object[]{this, o, 1027});
	}

	@Override
	public int hashCode() {
		return JniLib1526443865.cI(new Object[]{this, 1028});
	}

	@Override
	public String toString() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1029});
	}

	public void setTypeId(int typeId) {
		JniLib1526443865.cV(new Object[]{this, typeId, 1030});
	}

	public void setPartnerId(int partnerId) {
		JniLib1526443865.cV(new Object[]{this, partnerId, 1031});
	}

}
