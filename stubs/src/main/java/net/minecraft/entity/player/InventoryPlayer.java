// Stand-in for Minecraft 1.7.10's InventoryPlayer (the host game, not rebuilt): 36 main slots (0-8 hotbar), then
// 4 armor slots, the selected hotbar slot and the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack cursor;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public ItemStack func_70445_o() { return cursor; }

    public void func_70437_b(ItemStack s) { cursor = s; }

    public void func_70453_c(int dir) {
        if (dir > 0) dir = 1;
        if (dir < 0) dir = -1;
        for (field_70461_c -= dir; field_70461_c < 0; field_70461_c += 9) ;
        while (field_70461_c >= 9) field_70461_c -= 9;
    }

    private static boolean same(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j()
                && (a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p()));
    }

    public boolean func_146028_b(Item item) {
        for (ItemStack s : field_70462_a) if (s != null && s.func_77973_b() == item) return true;
        return false;
    }

    /**
     * Unlike vanilla, a creative-mode player gets no special case (vanilla empties a stack that
     * does not fit and returns true), and added stacks get no pickup animation.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) return false;
        int max = Math.min(stack.func_77976_d(), func_70297_j_());
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && max > 1 && same(s, stack) && s.field_77994_a < max) {
                int n = Math.min(max - s.field_77994_a, stack.field_77994_a);
                s.field_77994_a += n;
                stack.field_77994_a -= n;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                ItemStack s = stack.func_77946_l();
                s.field_77994_a = Math.min(max, stack.field_77994_a);
                field_70462_a[i] = s;
                stack.field_77994_a -= s.field_77994_a;
            }
        }
        return stack.field_77994_a <= 0;
    }

    public int func_70302_i_() { return field_70462_a.length + field_70460_b.length; }

    public ItemStack func_70301_a(int i) {
        return i < field_70462_a.length ? field_70462_a[i] : field_70460_b[i - field_70462_a.length];
    }

    public void func_70299_a(int i, ItemStack s) {
        if (i < field_70462_a.length) field_70462_a[i] = s;
        else field_70460_b[i - field_70462_a.length] = s;
    }

    public ItemStack func_70298_a(int i, int n) {
        ItemStack s = func_70301_a(i);
        if (s == null) return null;
        if (s.field_77994_a <= n) {
            func_70299_a(i, null);
            return s;
        }
        ItemStack part = s.func_77946_l();
        part.field_77994_a = n;
        s.field_77994_a -= n;
        return part;
    }

    public ItemStack func_70304_b(int i) {
        ItemStack s = func_70301_a(i);
        func_70299_a(i, null);
        return s;
    }

    public String func_145825_b() { return "container.inventory"; }

    public boolean func_145818_k_() { return false; }

    public int func_70297_j_() { return 64; }

    /**
     * Empty here; vanilla sets the inventory's changed flag.
     */
    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer p) {
        return !field_70458_d.field_70128_L && p.func_70068_e(field_70458_d) <= 64.0D;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int i, ItemStack s) { return true; }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s != null) {
                NBTTagCompound c = new NBTTagCompound();
                c.func_74774_a("Slot", (byte) (i < 36 ? i : i - 36 + 100));
                s.func_77955_b(c);
                list.func_74742_a(c);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound c = list.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            ItemStack s = ItemStack.func_77949_a(c);
            if (s != null && slot < 36) field_70462_a[slot] = s;
            else if (s != null && slot >= 100 && slot < 104) field_70460_b[slot - 100] = s;
        }
    }
}
