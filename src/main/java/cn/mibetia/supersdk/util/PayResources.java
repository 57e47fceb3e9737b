/*
 * Fills the public static int fields of the nested holder classes by reflection. Each field's name
 * is looked up as a resource of that holder's type in the context's own package, and the found id
 * is written back into the field. init must run before any field is read, since until then every
 * id is 0. Two holders share the drawable type, so a drawable name may live in either one.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Resource ids the SDK looks up by name at run time, so it works whatever package its resources
 * are built into. Each nested class holds the ids of one resource type under the resources' own
 * names; a name the app lacks stays 0.
 */
public class PayResources {

    /** Layouts. loadedId is not a layout: it turns 1 once the ids have been loaded. */
    public static class ScreenState {
        /**
         * Also a public field, so load first sets it by lookup; initResources then overwrites it
         * with 1, which is why that assignment must stay last.
         */
        public static int loadedId;
        public static int ewan_supersdk_activity_pay_center;
        public static int ewan_supersdk_dialog_for_cancel;
        public static int ewan_supersdk_layout_loading_progressdialog;
    }

    public static class StyleRes {
        public static int supersdk_dialog;
        public static int ewan_supersdk_loading_dialog;
    }

    public static class DrawableRes {
        public static int ewan_supersdk_progressdialog;
        public static int ewan_supersdk_info;
    }

    public static class StringRes {
        public static int ewan_supersdk_promt;
        public static int ewan_supersdk_sure;
    }

    public static class IdRes {
        public static int ewan_supersdk_dialog_cancel_message;
        public static int ewan_supersdk_dialog_cancel_positiveButton;
        public static int ewan_supersdk_dialog_cancel_negativeButton;
    }

    /** The pay-type icons. */
    public static class drawable {
        public static int ewan_supersdk_pay_alipay_sel;
        public static int ewan_supersdk_pay_alipay_nor;
        public static int ewan_supersdk_pay_unionpay_sel;
        public static int ewan_supersdk_pay_unionpay_nor;
        public static int ewan_supersdk_pay_wx_sel;
    }

    public static void init(Context context) {
        initResources(context);
    }

    /** Looks every id up in the context's package and marks the ids loaded. */
    public static void initResources(Context context) {
        load(context, ScreenState.class, ResUtils.layoutType);
        load(context, StyleRes.class, ResUtils.styleType);
        load(context, DrawableRes.class, ResUtils.drawableType);
        load(context, StringRes.class, ResUtils.stringType);
        load(context, IdRes.class, ResUtils.idType);
        load(context, drawable.class, ResUtils.drawableType);
        ScreenState.loadedId = 1;
    }

    private static void load(Context context, Class<?> holder, String type) {
        // Only public fields are seen, in no fixed order; every holder field must be a static int,
        // because setInt with a null target needs a static field.
        for (Field field : holder.getFields()) {
            try {
                field.setInt(null, context.getResources().getIdentifier(field.getName(), type, context.getPackageName()));
            } catch (IllegalAccessException e) {
                // Reached for a final field, whose value setInt may not change; it surfaces as an
                // unchecked exception.
                throw new IllegalStateException(e);
            }
        }
    }
}
