// Stand-in for Minecraft 1.7.10's Container (the host game, not rebuilt): the slots of an open screen, with slot clicks through the player's held stack, shift-click moves and stack merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75153_a = new ArrayList();
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    /**
     * Only refreshes the per-slot snapshot; vanilla also sends each changed slot to every watcher
     * in field_75149_d, which nothing here does.
     */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = ((Slot) field_75151_b.get(i)).func_75211_c();
            if (!ItemStack.func_77989_b((ItemStack) field_75153_a.get(i), now)) field_75153_a.set(i, now == null ? null : now.func_77946_l());
        }
    }

    public void func_75130_a(IInventory inventory) { func_75142_b(); }

    public void func_75131_a(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length; i++) func_75139_a(i).func_75215_d(stacks[i]);
    }

    public void func_75137_b(int id, int value) {}

    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        if (held != null) {
            inventory.func_70437_b(null);
            player.func_71019_a(held, false);
        }
    }

    /**
     * Handles only plain clicks (mode 0) and shift-clicks (mode 1) on a real slot. Vanilla also
     * drops the held stack on a click outside the window (index -999) and handles hotbar-number
     * swaps, creative middle-click, drop keys, dragging and double-click collecting, all of which
     * return null here.
     */
    public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
        if (index < 0 || index >= field_75151_b.size()) return null;
        Slot slot = func_75139_a(index);
        // Vanilla repeats the shift-click while the same item stays in the slot; here the move
        // runs once.
        if (mode == 1) return slot.func_82869_a(player) ? func_82846_b(player, index) : null;
        if (mode != 0) return null;
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
        if (inSlot == null) {
            if (held != null && slot.func_75214_a(held)) {
                int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
                if (n > 0) slot.func_75215_d(held.func_77979_a(n));
                if (held.field_77994_a == 0) inventory.func_70437_b(null);
            }
        } else if (slot.func_82869_a(player)) {
            if (held == null) {
                int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
                ItemStack taken = slot.func_75209_a(n);
                inventory.func_70437_b(taken);
                if (inSlot.field_77994_a == 0) slot.func_75215_d(null);
                slot.func_82870_a(player, taken);
            } else if (slot.func_75214_a(held)) {
                if (sameKind(inSlot, held)) {
                    int room = Math.min(slot.func_75219_a(), held.func_77976_d()) - inSlot.field_77994_a;
                    int n = Math.min(button == 0 ? held.field_77994_a : 1, room);
                    if (n > 0) {
                        held.func_77979_a(n);
                        inSlot.field_77994_a += n;
                        if (held.field_77994_a == 0) inventory.func_70437_b(null);
                    }
                } else if (held.field_77994_a <= slot.func_75219_a()) {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            } else if (sameKind(inSlot, held) && held.func_77976_d() > 1) {
                int n = inSlot.field_77994_a;
                if (n + held.field_77994_a <= held.func_77976_d()) {
                    held.field_77994_a += n;
                    slot.func_75209_a(n);
                    if (inSlot.field_77994_a == 0) slot.func_75215_d(null);
                    slot.func_82870_a(player, inventory.func_70445_o());
                }
            }
            slot.func_75218_e();
        }
        return result;
    }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        if (stack.func_77976_d() > 1) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = func_75139_a(i);
                ItemStack target = slot.func_75211_c();
                if (target != null && sameKind(target, stack)) {
                    int total = target.field_77994_a + stack.field_77994_a;
                    if (total <= stack.func_77976_d()) {
                        stack.field_77994_a = 0;
                        target.field_77994_a = total;
                        slot.func_75218_e();
                        merged = true;
                    } else if (target.field_77994_a < stack.func_77976_d()) {
                        stack.field_77994_a -= stack.func_77976_d() - target.field_77994_a;
                        target.field_77994_a = stack.func_77976_d();
                        slot.func_75218_e();
                        merged = true;
                    }
                }
            }
        }
        if (stack.field_77994_a > 0) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = func_75139_a(i);
                if (slot.func_75211_c() == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    merged = true;
                    break;
                }
            }
        }
        return merged;
    }
}
