package dordetro.trivialthoughts.item;

import net.minecraft.item.Item;

/**
 * The cheese book dropped by the cheese dragon; it has no behaviour of its own.
 */
public class CheeseBook extends Item {
	public CheeseBook() {
		this.func_77655_b("cheeseBook");
	}
}
