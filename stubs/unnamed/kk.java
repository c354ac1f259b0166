// Stand-in for the game's saved-data list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class kk extends eq {
	private final List<eq> values = new ArrayList<eq>();

	public void a(eq value) {
		values.add(value);
	}

	public eq a(int i) {
		return values.get(i);
	}

	public int c() {
		return values.size();
	}
}
