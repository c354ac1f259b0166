package forestry.energy;

import buildcraft.api.Orientations;

import org.lwjgl.opengl.GL11;

import unnamed.ch;
import unnamed.ij;

/**
 * Draws the engine as a textured box turned to its orientation.
 */
public class RenderEngine extends ch {

    public void a(ij tile, double x, double y, double z, float f) {
        render(((TileEngine)tile).orientation, x, y, z);
    }

    public void inventoryRender(double x, double y, double z, float f, float f1) {
        // Items show the engine unturned, facing up.
        render(Orientations.YPos, x, y, z);
    }

    private void render(Orientations orientation, double x, double y, double z) {
        a("/gfx/blocks/engine.png");

        GL11.glPushMatrix();
        // Moving to the block's center first makes the rotations below turn about that center.
        GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);

        // The box is drawn facing up; turn its top to the orientation.
        switch(orientation) {
            case YNeg: GL11.glRotatef(180F, 1F, 0F, 0F); break;
            case ZNeg: GL11.glRotatef(-90F, 1F, 0F, 0F); break;
            case ZPos: GL11.glRotatef(90F, 1F, 0F, 0F); break;
            case XNeg: GL11.glRotatef(90F, 0F, 0F, 1F); break;
            case XPos: GL11.glRotatef(-90F, 0F, 0F, 1F); break;
            default: break;
        }

        // Each face: its normal axis, the sign of its side, and its corners in the other two axes.
        float[][] corners = { { -0.5F, -0.5F }, { 0.5F, -0.5F }, { 0.5F, 0.5F }, { -0.5F, 0.5F } };
        // Six faces of four corners each gives 24 vertices spanning -0.5..0.5, with the whole
        // texture on every face.
        GL11.glBegin(GL11.GL_QUADS);
        for(int axis = 0; axis < 3; axis++) {
            for(int sign = -1; sign <= 1; sign += 2) {
                for(float[] corner : corners) {
                    float[] vertex = new float[3];
                    vertex[axis] = sign * 0.5F;
                    vertex[(axis + 1) % 3] = corner[0];
                    vertex[(axis + 2) % 3] = corner[1];
                    GL11.glTexCoord2f(corner[0] + 0.5F, corner[1] + 0.5F);
                    GL11.glVertex3f(vertex[0], vertex[1], vertex[2]);
                }
            }
        }
        GL11.glEnd();

        // Popping restores the matrix so later tiles are not turned or moved.
        GL11.glPopMatrix();
    }
}
