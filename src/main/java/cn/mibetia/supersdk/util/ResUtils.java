/*
 * Looks up Android resources, views and drawables by name, using the type strings below. Most
 * lookups pass their arguments to JniLib1526443865. getStringFormatted is written in Java: it
 * resolves the id through getResId with stringType, then formats with Resources.getString.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 资源类辅助工具
 */
public class ResUtils {

    private static final String TAG = "Super_ResUtils";

    /**
     * Resource type names that match Android's resource type directories. getStringFormatted
     * passes stringType as the type argument of getResId.
     */
    public static final String idType = "id";
    public static final String layoutType = "layout";
    public static final String drawableType = "drawable";
    public static final String stringType = "string";
    public static final String styleType = "style";
    public static final String colorType = "color";
    public static final String animType = "anim";
    public static final String animatorType= "animator";

    /**
     * Returns the int that JniLib1526443865.cI gives for the context, name and type.
     */
    public static int getResId(Context context, String name, String type) {
        return JniLib1526443865.cI(new Object[]{context, name, type, 512});
    }

    public static View inflateLayout(Context context, String layoutName, ViewGroup root) {
        return (View) JniLib1526443865.cL(new Object[]{context, layoutName, root, 513});
    }

    public static View findViewByName(View view, String name) {
        return (View) JniLib1526443865.cL(new Object[]{view, name, 514});
    }

    /**
     * Returns "" when the lookup throws Resources.NotFoundException, so callers cannot tell a
     * missing string from an empty one. The args fill the string's format specifiers: a resource
     * "Level %1$d" with args 3 gives "Level 3". A format error is not caught and reaches the
     * caller.
     */
    public static String getStringFormatted(Context context, String name, Object... args) {
        String result = "";
        try {
            // If getResId yields an id with no matching string resource, getString throws
            // NotFoundException, which the catch below absorbs.
            result = context.getResources().getString(getResId(context, name, ResUtils.stringType), args);
        } catch (Resources.NotFoundException e) {
        }

        return result;
    }

    public static View findActivityView(Activity activity, String name) {
        return (View) JniLib1526443865.cL(new Object[]{activity, name, 515});
    }

    public static int getIdFromActivity(Activity activity, String name) {
        return JniLib1526443865.cI(new Object[]{activity, name, 516});
    }

    public static int getIdFromContext(Context context, String name) {
        return JniLib1526443865.cI(new Object[]{context, name, 517});
    }

    public static String getStringValue(Context context, String name) {
        return (String) JniLib1526443865.cL(new Object[]{context, name, 518});
    }

    public static int getLayoutId(Context context, String name) {
        return JniLib1526443865.cI(new Object[]{context, name, 519});
    }

    public static Drawable getDrawable(Context context, String name) {
        return (Drawable) JniLib1526443865.cL(new Object[]{context, name, 520});
    }

    public static int getStringId(Context context, String key) {
        return JniLib1526443865.cI(new Object[]{context, key, 521});
    }

    public static int getStyleId(Context context, String key) {
        return JniLib1526443865.cI(new Object[]{context, key, 522});
    }

    public static int getColorId(Context context, String key) {
        return JniLib1526443865.cI(new Object[]{context, key, 523});
    }

    public static int getAnimId(Context context, String key) {
        return JniLib1526443865.cI(new Object[]{context, key, 524});
    }

}
