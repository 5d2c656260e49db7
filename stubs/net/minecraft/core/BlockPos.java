// Stand-in for Minecraft's block position, by height alone.
package net.minecraft.core;

public class BlockPos {
    protected int y;

    public BlockPos(int y) { this.y = y; }
    public int getY() { return y; }
    public BlockPos below() { return new BlockPos(y - 1); }
    public MutableBlockPos mutable() { return new MutableBlockPos(y); }

    public static class MutableBlockPos extends BlockPos {
        MutableBlockPos(int y) { super(y); }
        /**
         * Moves only vertically, and dx and dz are dropped.
         */
        public void move(int dx, int dy, int dz) { y += dy; }
        public BlockPos immutable() { return new BlockPos(y); }
    }
}
