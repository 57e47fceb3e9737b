/*
 * Checks that PayTypeAdapter keeps only the pay channels it has icons for, in input order, with
 * matching names and selected and normal icon ids. The Configs shadow answers the PayChannelConfig
 * getter bodies from two identity maps that config() fills, so each test object reports its own id
 * and name. The adapter's private arrays are then read back by reflection and compared whole.
 */
package cn.mibetia.supersdk.chg.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bangcle.andJni.JniLib1526443865;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import cn.mibetia.supersdk.model.PayChannelConfig;
import cn.mibetia.supersdk.util.PayResources;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayTypeAdapterTest.Configs.class, instrumentedPackages = "com.bangcle.andJni")
public class PayTypeAdapterTest {
    /** Answers the hidden PayChannelConfig getters (1023 getTypeId, 1025 getTypeName) from the maps. */
    @Implements(JniLib1526443865.class)
    public static class Configs {
        /**
         * Keyed on object identity, so two configs are told apart even if equals would match them.
         */
        static final Map<Object, Integer> ids = new IdentityHashMap<>();
        static final Map<Object, String> names = new IdentityHashMap<>();

        @Implementation
        protected static int cI(Object... args) {
            // The last argument is the body's index; any index other than 1023, or a config
            // missing from ids, yields 0.
            Integer id = (Integer) args[args.length - 1] == 1023 ? ids.get(args[0]) : null;
            return id == null ? 0 : id;
        }

        @Implementation
        protected static Object cL(Object... args) {
            // Any other index, or a config never registered, yields null.
            return (Integer) args[args.length - 1] == 1025 ? names.get(args[0]) : null;
        }
    }

    /**
     * Both values are registered before the config is returned, so the shadow can answer as soon
     * as the adapter reads them.
     */
    private static PayChannelConfig config(int id, String name) {
        PayChannelConfig c = new PayChannelConfig();
        Configs.ids.put(c, id);
        Configs.names.put(c, name);
        return c;
    }

    /**
     * Only fields declared on PayTypeAdapter itself are found; an inherited name would throw
     * NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = PayTypeAdapter.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void listsOnlyTypesWithIconsByTheirCodesAndNames() throws Exception {
        // The adapter and the expected arrays below both read PayResources.drawable, so resources
        // are set up for this application first.
        PayResources.initResources(RuntimeEnvironment.getApplication());
        PayChannelConfig ali = config(1, "支付宝"), tenpay = config(2, "财付通"), union = config(35, "银联"), wx = config(36, "微信");
        PayTypeAdapter adapter = new PayTypeAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(ali, tenpay, union, wx));
        List<?> listed = (List<?>) field(adapter, "payItems");
        // Of ids 1, 2, 35 and 36, only 2 (tenpay) is dropped, so three configs remain in input
        // order.
        assertEquals(3, listed.size());
        assertSame(ali, listed.get(0));
        assertSame(union, listed.get(1));
        assertSame(wx, listed.get(2));
        // The arrays have five slots and only three are used, so the unused tail stays null for
        // names and 0 for icon ids.
        assertArrayEquals(new String[]{"支付宝", "银联", "微信", null, null}, (String[]) field(adapter, "payNames"));
        assertArrayEquals(new int[]{PayResources.drawable.ewan_supersdk_pay_alipay_sel, PayResources.drawable.ewan_supersdk_pay_unionpay_sel,
                PayResources.drawable.ewan_supersdk_pay_wx_sel, 0, 0}, (int[]) field(adapter, "selectedIconIds"));
        assertArrayEquals(new int[]{PayResources.drawable.ewan_supersdk_pay_alipay_nor, PayResources.drawable.ewan_supersdk_pay_unionpay_nor,
                PayResources.drawable.ewan_supersdk_pay_wx_sel, 0, 0}, (int[]) field(adapter, "normalIconIds"));
    }
}
