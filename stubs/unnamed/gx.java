// Stand-in for the game's client world, which also keeps entities by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class gx extends rv {
	private final Map<Integer, kj> byId = new HashMap<Integer, kj>();

	public kj a(int id) {
		return byId.get(id);
	}

	public void a(int id, kj entity) {
		byId.put(id, entity);
		a(entity);
	}

	public kj b(int id) {
		kj entity = byId.remove(id);
		entities.remove(entity);
		return entity;
	}
}
