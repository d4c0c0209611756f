// Stand-in for Minecraft 1.7.10's NBTBase (the host game, not rebuilt): base of the NBT tag types, with type id and copy; numeric tags share NBTPrimitive.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public abstract static class NBTPrimitive extends NBTBase {
        public abstract long func_150291_c();

        public int func_150287_d() { return (int) func_150291_c(); }

        public short func_150289_e() { return (short) func_150291_c(); }

        public byte func_150290_f() { return (byte) func_150291_c(); }

        public double func_150286_g() { return func_150291_c(); }

        public float func_150288_h() { return (float) func_150286_g(); }

        @Override
        public boolean equals(Object o) {
            return o instanceof NBTPrimitive && ((NBTPrimitive) o).func_74732_a() == func_74732_a()
                    && ((NBTPrimitive) o).func_150286_g() == func_150286_g() && ((NBTPrimitive) o).func_150291_c() == func_150291_c();
        }

        @Override
        public int hashCode() { return Double.hashCode(func_150286_g()) ^ func_74732_a(); }

        @Override
        public String toString() { return func_74732_a() >= 5 ? String.valueOf(func_150286_g()) : String.valueOf(func_150291_c()); }
    }
}
