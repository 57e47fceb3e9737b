/*
 * Shows a game's icon, name and introduction text in a focusable popup of the caller's chosen
 * size, closed by tapping its back image. The constructor does all the work. It inflates a layout
 * looked up by name through XxUtils.addRInfo and fills the views from its arguments. It wires the
 * back view to dismiss(), then sets content, size, focus and a transparent background, so a caller
 * only needs to construct the popup and then show it.
 */
package com.zennolio.gamesdk.popwindows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennolio.gamesdk.utils.XxUtils;

public class GameIntroducePop extends PopupWindow {

    private ImageView mGameIcon;
    private TextView mGameName;
    private ImageView mBack;

    private TextView mIntroduce;

    public GameIntroducePop(Context context,String gameName,Bitmap gameIcon,String introduce,int width,int height) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popView = inflater.inflate(XxUtils.addRInfo("layout", "xinxin_personcenter_gameintroduce"), null);
        // Views are found by ids resolved at runtime from resource names; if a name is not in the
        // inflated layout, findViewById returns null and the setter calls below throw.
        mGameIcon = (ImageView) popView.findViewById(XxUtils.addRInfo("id", "xinxin_img_detail_gameicon"));
        mGameName = (TextView) popView.findViewById(XxUtils.addRInfo("id", "xinxin_tv_detail_gamename"));
        mBack = (ImageView) popView.findViewById(XxUtils.addRInfo("id", "xinxin_img_detail_back"));

        mIntroduce = (TextView) popView.findViewById(XxUtils.addRInfo("id", "xinxin_tv_detail_gameintroduce"));

        mGameIcon.setImageBitmap(gameIcon);
        mGameName.setText(gameName);
        // The three leading tabs indent the first line of the introduction; a null introduce is
        // concatenated as the text "null".
        mIntroduce.setText("\t\t\t"+introduce);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(popView);
        setWidth(width);
        setHeight(height);
        // The transparent drawable gives the window a background without covering the layout's own
        // look.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        setFocusable(true);
        setBackgroundDrawable(drawable);
    }

}
