/*
 * List adapter that offers pay types built from PayChannelConfig entries. The constructor keeps
 * only entries whose PayType is alipay_wap, union_wap, weixin_nowpay_wap or weixin_wft_wap. Each
 * kept entry is stored with its name and two icon ids at the same index across parallel
 * structures. Count, item ids, views and selection go to JniLib1526443865, and getItem returns
 * getPayItem's result.
 */
package cn.mibetia.supersdk.chg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.model.PayChannelConfig;
import cn.mibetia.supersdk.model.PayType;
import cn.mibetia.supersdk.util.PayResources;

import com.bangcle.andJni.JniLib1526443865;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
	public void setSelected(int position) {
		JniLib1526443865.cV(new Object[]{this, position, 399});
	}

	public PayChannelConfig getPayItem(int position) {
		return (PayChannelConfig) JniLib1526443865.cL(new Object[]{this, position, 400});
	}

	public PayTypeAdapter(Context cxt, List<PayChannelConfig> items) {
		super();
		this.context = cxt;
		payItems = new ArrayList<>();
		this.items = items;
		// The arrays have one slot more than there are inputs and are filled from index 0 by
		// count. Slots after the kept entries stay null or 0; for example, with 3 inputs and one
		// skipped, indexes 2 and 3 stay unused.
		payNames = new String[this.items.size() + 1];
		selectedIconIds = new int[this.items.size() + 1];
		normalIconIds = new int[this.items.size() + 1];
		int count = 0;
		// Only pay types with an icon are listed; the others are skipped.
		for (int index = 0; index < this.items.size(); index++) {
			// fromCode must return a non-null PayType, because a switch on null throws
			// NullPointerException.
			PayType type = PayType.fromCode(this.items.get(index).getTypeId());
			switch (type) {
				case alipay_wap:
					{
						payItems.add(this.items.get(index));
						payNames[count] = this.items.get(index).getTypeName();
						selectedIconIds[count] = PayResources.drawable.ewan_supersdk_pay_alipay_sel;
						normalIconIds[count] = PayResources.drawable.ewan_supersdk_pay_alipay_nor;
						count++;
						break;
					}
				case union_wap:
					{
						payItems.add(this.items.get(index));
						payNames[count] = this.items.get(index).getTypeName();
						selectedIconIds[count] = PayResources.drawable.ewan_supersdk_pay_unionpay_sel;
						normalIconIds[count] = PayResources.drawable.ewan_supersdk_pay_unionpay_nor;
						count++;
						break;
					}
				case weixin_nowpay_wap:
				// These two pay types share one case and get the same name slot and icons.
				case weixin_wft_wap:
					{
						payItems.add(this.items.get(index));
						payNames[count] = this.items.get(index).getTypeName();
						selectedIconIds[count] = PayResources.drawable.ewan_supersdk_pay_wx_sel;
						normalIconIds[count] = PayResources.drawable.ewan_supersdk_pay_wx_sel;
						count++;
						break;
					}
				default:
					break;
			}
		}
	}

	@Override
	public int getCount() {
		return JniLib1526443865.cI(new Object[]{this, 401});
	}

	@Override
	public Object getItem(int position) {
		return getPayItem(position);
	}

	@Override
	public long getItemId(int position) {
		return JniLib1526443865.cJ(new Object[]{this, position, 402});
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (View) JniLib1526443865.cL(new Object[]{this, position, convertView, parent, 403});
	}

	private Context context;
	/**
	 * Kept entries in display order; index i here matches index i in payNames, selectedIconIds and
	 * normalIconIds.
	 */
	private List<PayChannelConfig> payItems;
	/**
	 * The full input list, skipped types included; it is the same list object the caller passed
	 * in.
	 */
	private List<PayChannelConfig> items;
	private String[] payNames = null;
	private int[] selectedIconIds;
	private int[] normalIconIds;
	/**
	 * Starts at 0, the first kept entry.
	 */
	private int selectedPosition = 0;

	final class ViewHolder2 {
		TextView text;
		RelativeLayout container;
		ImageView icon;
	}
}
