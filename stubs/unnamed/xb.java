// Stand-in for the game's saved-data compound: named values kept in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class xb extends eq {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void a(String key, eq value) { values.put(key, value); }
	public void a(String key, byte value) { values.put(key, value); }
	public void a(String key, int value) { values.put(key, value); }
	/**
	 * Kept as a Boolean; the game stores a byte.
	 */
	public void a(String key, boolean value) { values.put(key, value); }

	public boolean b(String key) {
		return values.containsKey(key);
	}

	public byte c(String key) {
		return values.containsKey(key) ? (Byte) values.get(key) : 0;
	}

	public int e(String key) {
		return values.containsKey(key) ? (Integer) values.get(key) : 0;
	}

	public boolean m(String key) {
		return values.containsKey(key) && (Boolean) values.get(key);
	}

	public xb k(String key) {
		return values.containsKey(key) ? (xb) values.get(key) : new xb();
	}

	public kk l(String key) {
		return values.containsKey(key) ? (kk) values.get(key) : new kk();
	}
}
