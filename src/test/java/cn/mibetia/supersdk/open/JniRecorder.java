/*
 * Keeps all of its state in static fields that every test in the JVM shares, so each test calls
 * reset() before use. The shadow methods only append to calls and answer from core and trueAt,
 * while indexes() and last() read the record back in call order.
 */
package cn.mibetia.supersdk.open;

import com.bangcle.andJni.JniLib1526443865;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.mibetia.supersdk.channel2.ChannelBridge;

/**
 * Test shadow of the JniLib stand-in: it records each hidden-body call (its last argument is the
 * body's index), so tests see what reaches a hidden body. When core is set, the hidden
 * ChannelBridge.getInstance() (index 303) answers it, and cZ answers true for the indexes in
 * trueAt. Use with @Config(shadows = JniRecorder.class, instrumentedPackages = "com.bangcle.andJni").
 */
@Implements(JniLib1526443865.class)
public class JniRecorder {
	/**
	 * Each entry is the varargs array exactly as passed, with the body index as its last element,
	 * so tests can index straight into the original arguments.
	 */
	public static final List<Object[]> calls = new ArrayList<>();
	public static final Set<Integer> trueAt = new HashSet<>();
	public static ChannelBridge core;

	public static void reset() {
		calls.clear();
		trueAt.clear();
		core = null;
	}

	/** A ChannelBridge built by its own (private) constructor. */
	public static ChannelBridge newBridge() throws Exception {
		Constructor<ChannelBridge> c = ChannelBridge.class.getDeclaredConstructor();
		c.setAccessible(true);
		return c.newInstance();
	}

	static int index(Object[] args) {
		// Throws ClassCastException if the last argument is not an Integer, and
		// ArrayIndexOutOfBoundsException for an empty call.
		return (Integer) args[args.length - 1];
	}

	/** The indexes of the recorded calls, in order. */
	public static List<Integer> indexes() {
		List<Integer> out = new ArrayList<>();
		for (Object[] a : calls) out.add(index(a));
		return out;
	}

	/** The arguments of the last call to the hidden body with this index, or null. */
	public static Object[] last(int index) {
		// Scans from the end, so if index 281 ran twice, the arguments of the second call are
		// returned.
		for (int i = calls.size() - 1; i >= 0; i--) {
			if (index(calls.get(i)) == index) return calls.get(i);
		}
		return null;
	}

	@Implementation
	protected static void cV(Object... args) {
		calls.add(args);
	}

	@Implementation
	protected static Object cL(Object... args) {
		calls.add(args);
		// Every other index, and 303 while core is still null, yields null.
		return index(args) == 303 ? core : null;
	}

	@Implementation
	protected static boolean cZ(Object... args) {
		calls.add(args);
		return trueAt.contains(index(args));
	}

	@Implementation
	protected static int cI(Object... args) {
		calls.add(args);
		// Records the call and always answers 0.
		return 0;
	}
}
