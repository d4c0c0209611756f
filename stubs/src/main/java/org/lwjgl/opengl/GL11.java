// Stand-in for LWJGL 2's GL11 (not rebuilt): the constants the mod uses; every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_ALPHA_TEST = 3008, GL_BLEND = 3042;

    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glDepthMask(boolean flag) {}
    public static void glBlendFunc(int sfactor, int dfactor) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glRotatef(float angle, float x, float y, float z) {}
    public static void glScalef(float x, float y, float z) {}
}
