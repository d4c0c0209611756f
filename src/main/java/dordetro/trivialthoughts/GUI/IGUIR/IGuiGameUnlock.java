/*
 * Runs a client-side timing minigame for unlocking: a progress bar fills over needtime seconds
 * while arrows slide along a track at random and must be stopped with Space inside a yellow zone.
 * The start button sets the tick loop in func_73876_c running; it advances progress, schedules and
 * moves arrows, and ends the run on success, while func_73869_a judges each Space press and may
 * call fail. Success, failure and failure with the damage flag each send one MagicjadeUpdate with
 * code 4 and result 1, 0 or 3 to the server, after which the button only closes the screen. The
 * flags start, success and fail hold the phase, and the drawing code reads the same fields.
 */
package dordetro.trivialthoughts.GUI.IGUIR;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.entity.nbt.NbtCareer;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.MagicjadeUpdate;

public class IGuiGameUnlock extends GuiScreenBase {
	private static final ResourceLocation texturebase = new ResourceLocation("manametalmod:textures/gui/GuiUnlock.png");
	/**
	 * Progress in pixels of the 226-wide bar; add is what it gains each tick.
	 */
	private float nowdata=0;
    private float add = 0;
    private static final int max = 226;
    private int difficulty = 0;
    private int needtime = 0;
    private int risk = 0;
    private final static int maxdifficulty = 1000;
    private boolean start = false;
    private boolean success = false;
    private boolean fail = false;
    private GuiButton ButtonOK;
    
    private int yellowWidth=0;
    private int yellowPos=0;
    
    private float arrowPos=0;
    private int arrowCD=0;
    private int readySpawnArrow = 0;
    private float arrowSpeed=0;
    private boolean hasArrow = false;
    private final Random rand = new Random();
    
    private final int x,y,z;
    private final boolean sendMessage;
    private final int num;
    private final int damage;
    private final boolean vigorously;
    private int power;
    
    public IGuiGameUnlock(int difficulty,int needtime,int risk,int x,int y,int z,boolean sendMessage,int num,int damage){
    	super(256, 177);
    	this.difficulty = difficulty;
    	this.needtime = needtime;
    	this.risk = risk;
    	// Spreads max over needtime seconds of 20 ticks: needtime 10 gives 226/10/20 = 1.13 per
    	// tick, so about 200 ticks; needtime 0 gives an infinite float step and success on the
    	// first tick.
    	add = (float)max/(float)needtime/20F;
    	this.x = x;
    	this.y = y;
    	this.z = z;
    	this.sendMessage = sendMessage;
    	this.num = num;
    	this.damage = damage;
    	ItemStack itemStack = TT.getCore(Minecraft.func_71410_x().field_71439_g);
    	// Damage value 4 on the player's core item turns on the wider zone, the different arrow
    	// speed and the push-back handling of Space.
    	vigorously = itemStack!=null&&itemStack.func_77960_j()==4;
    	NbtCareer carrer = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g).carrer;
    	// Starts as the sum of the two career points divided by 50 and grows by 7 with each
    	// push-back in the vigorous path.
    	power = (carrer.powerPoint + carrer.conPoint) / 50;
    }
    public void fail(boolean damagebow){
    	// Re-enables the button with the fail text so the next click closes the screen; clearing
    	// start stops the tick loop.
    	ButtonOK.field_146126_j = MMM.getTranslateText("GuiGameUnlock.fail");
    	fail = true;
    	ButtonOK.field_146124_l=true;
        field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("random.break"), 1.0F));
        start = false;
        if(damagebow){
        	TrivialThoughts.network.sendToServer(
        		    		new MagicjadeUpdate(4,x,y,z,num,3,damage));
        }else{
        	TrivialThoughts.network.sendToServer(
    	    		new MagicjadeUpdate(4,x,y,z,num,0,damage));
        }
    }
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
        	// The start branch runs first and sets start, so neither close check below can fire on
        	// the same click.
        	if(start == false && fail==false && success==false){
        		start = true;
        		// Holds off arrows for the first 10 ticks; nothing else sets arrowCD, so later
        		// arrows can be scheduled the tick after a clear.
        		arrowCD = 10;
        		ButtonOK.field_146124_l=false;
        		ButtonOK.field_146126_j = MMM.getTranslateText("GuiGameUnlock.unlock");
        		resetYellowPos();
        	}
        	if(start == false&&fail&&success==false){
        		this.field_146297_k.field_71439_g.func_71053_j();
        	}
        	if(start == false&&fail==false&&success){
        		this.field_146297_k.field_71439_g.func_71053_j();
        	}
        }
    }
    private void resetYellowPos(){
    	// For difficulty 500: width 25, min 15, so yellowWidth is 15 + 0..25 + 7 = 22..47 pixels,
    	// placed at 50..160. From difficulty 1020 up, width+1 is not positive and nextInt throws.
    	int width = (1000-difficulty)/20;
		yellowPos = 50+rand.nextInt(111);
		int min = 15;
		if(difficulty>950){
			min=10;
		}else{
			if(difficulty>900){
				min=11;
			}else{
				if(difficulty>800){
					min=12;
				}else{
					if(difficulty>700){
						min=13;
					}
				}
			}
		}
		
		yellowWidth = min+rand.nextInt(width+1)+(int)((float)width*0.3F);
		if(vigorously){
			yellowWidth+=30;
		}
		// Caps the zone at 60 pixels, which also bounds the vigorous +30.
		if(yellowWidth>60){yellowWidth=60;}
    }
    private void spawnArrow(){
    	hasArrow=true;
		// For difficulty 500 both terms are about 2.21, so a normal arrow moves 4.42..8.85 pixels
		// per tick and needs roughly 25..49 ticks to reach the end; the last term adds 0.4 at
		// difficulty 0, nothing at 500, and turns negative above it.
		float minspeed = (float)difficulty/max;
		float maxspeed = rand.nextFloat()*((float)difficulty/max);
		if(vigorously){
			arrowSpeed = (minspeed+maxspeed)*1.3F;
		}else{
			arrowSpeed = (minspeed+maxspeed)*2;
		}
		arrowSpeed+=(-0.002F*difficulty+1F)*0.4F;
		arrowPos = 0;
    }
    public void func_73866_w_() {
        super.func_73866_w_();
        int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
        
        // The list is cleared next so this button, id 0, is the only one on the screen.
        this.ButtonOK = new GuiButton(0, posX + 14, posY + 85, 228, 20, MMM.getTranslateText("GuiGameUnlock.start"));
        this.field_146292_n.clear();
        this.field_146292_n.add(this.ButtonOK);
    }

    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        this.drawStringSuper(MMM.getTranslateText("GuiUnlock.name"), 15, 6, 226, 0xffffff);
        // %r shows 100-risk, while risk itself sets the 1-in-risk chance per tick of scheduling an
        // arrow.
        this.field_146289_q.func_78279_b(MMM.getTranslateText("GuiUnlock.lore").replace("%t", needtime+"").replace("%s", difficulty+"").replace("%r", (100-risk)+""), 15, 22, 226, 0xffffff);
    }

    public void func_73876_c() {
        super.func_73876_c();
        if(start && success==false && fail==false){
        	this.nowdata += add;
        	// Strict > means the bar must pass max; the vigorous shortcut sets nowdata to max+0.1
        	// so this fires on the next tick.
        	if (this.nowdata > max) {
        		this.success = true;
        		ButtonOK.field_146126_j = MMM.getTranslateText("GuiGameUnlock.success");
        		start = false;
        		field_146297_k.func_147118_V().func_147682_a(
	        		      PositionedSoundRecord.func_147674_a(
	        		    		  new ResourceLocation(MMM.getMODID()+":roll_1"), 1.0F));
        		ButtonOK.field_146124_l=true;
        		TrivialThoughts.network.sendToServer(
        		    		new MagicjadeUpdate(4,x,y,z,num,1,damage));
        	}
        	
        	if(arrowCD>0)arrowCD--;
        	if(readySpawnArrow>0){
        		readySpawnArrow--;
        		if(readySpawnArrow<=0){
        			spawnArrow();
        		}
        	}
        	if(arrowCD<=0 && hasArrow==false){
        		// A 1-in-risk roll on each eligible tick starts a 5-tick warning with a sound
        		// before the arrow appears; risk must be positive or nextInt throws.
        		if(rand.nextInt(risk)==0 && readySpawnArrow<=0){
        			readySpawnArrow=5;
        			field_146297_k.func_147118_V().func_147682_a(
	        		      PositionedSoundRecord.func_147674_a(
	        		    		  new ResourceLocation("random.successful_hit"), 0.4F));
        			
        		}
        	}
        	
        	if(hasArrow){
        		arrowPos+=arrowSpeed;
        	}
        	// The arrow is 9 pixels wide, so reaching max-8 means it hit the end of the track and
        	// the attempt fails, unless it succeeded earlier in this tick.
        	if(success==false && arrowPos>=max-8){
        		fail(false);
        		arrowPos=max-8;
        	}
        }
    }
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    	GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
				GL11.GL_ONE_MINUS_SRC_ALPHA);
        this.field_146297_k.func_110434_K().func_110577_a(texturebase);
        
        this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
        // Clamped to 226 because nowdata overshoots max on the last step.
        this.func_73729_b(this.guiLeft+15, this.guiTop+108, 0, 214, Math.min((int)nowdata,max), 20);
        if(yellowPos>0 && yellowWidth>0){
            this.func_73729_b(this.guiLeft+15+yellowPos, this.guiTop+148, 0, 236, yellowWidth, 20);
        }
        if(hasArrow){
        	// The 9-pixel arrow sprite comes from u=61 on the same texture row as the zone.
        	this.func_73729_b(this.guiLeft+15+(int)arrowPos, this.guiTop+148, 61, 236, 9, 20);
        }
        
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1F, 1F, 1F, 1F);
    }
    public void clearArrow(){
    	// Used after a hit: a new zone is rolled and the arrow removed, so the tick loop can
    	// schedule the next one.
    	field_146297_k.func_147118_V().func_147682_a(
		      PositionedSoundRecord.func_147674_a(
		    		  new ResourceLocation("random.successful_hit"), 1.1F));
		resetYellowPos();
		arrowPos=0;
		hasArrow=false;
    }
    protected void func_73869_a(char typedChar, int keyCode) {
    	if(start==false&&fail==false&&success==false){
    		// Before a run only Escape (key code 1) or the inventory key does anything, closing
    		// the screen; no branch passes keys to the superclass.
    		if(keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()){this.field_146297_k.field_71439_g.func_71053_j();}
    		return;
    	}
    	if (keyCode == Keyboard.KEY_SPACE&&fail==false&&success==false) {
    		if(hasArrow==false){
    			// Pressing Space with no arrow on the track counts as a miss.
    			fail(false);
    			return;
    		}
    		// Compares the arrow's centre (offset 4 in its 9-pixel sprite) with the zone's span,
    		// both shifted by the 15-pixel track margin: with yellowPos 100 and width 30, arrowPos
    		// 96..126 is a hit.
    		int arrow = 15+(int)arrowPos+4;
    		int yellow = 15+yellowPos;
    		if(arrow>=yellow && arrow<=yellowPos+yellowWidth+15){
    			if(vigorously==false){
    				// Above difficulty 500, about half the hits with yellowPos below 160 move the
    				// zone 40 or more pixels ahead (from 100 it lands at 140..170 after the cap)
    				// and slow the arrow to 30%, so the same arrow must be hit again.
    				if(difficulty>500&&rand.nextBoolean()&& yellowPos<160){
            			int newyellow = rand.nextInt(170-yellowPos);
            			yellowPos += newyellow+40;
            			if(yellowPos>170){
            				yellowPos=170;
            			}
            			arrowSpeed *= 0.3F;
            			field_146297_k.func_147118_V().func_147682_a(
      		    		      PositionedSoundRecord.func_147674_a(
      		    		    		  new ResourceLocation("random.successful_hit"), 1.1F));
            		}else{
            			clearArrow();
            		}
    			}else{
    				// If the centre lies within 7+power pixels past the zone's left edge, the
    				// arrow is cleared and the run ends at once; otherwise the arrow is pushed
    				// back by 7+power and power grows, widening that window for the next press.
    				if(arrow - 7 - ((float)power) < yellow){
    					clearArrow();
    					// Fails with the damage flag when a uniform roll is at most
    					// (difficulty-500)/(999-(120-risk)*5)*needtime/15: difficulty 800, risk
    					// 20, needtime 15 give 300/499, about a 60% chance. Otherwise progress
    					// jumps past max.
    					if(difficulty>500 && !(rand.nextFloat()>((float)(difficulty-500)/(999F-((120-risk)*5))) * (float)needtime/15F)){
    						fail(true);
    					}else{
    						this.nowdata = max+0.1F;
    					}
    				}else{
    					arrowPos-= (7 + power);
    					power+= 7;
    					field_146297_k.func_147118_V().func_147682_a(
    		    		      PositionedSoundRecord.func_147674_a(
    		    		    		  new ResourceLocation(MMM.getMODID()+":door_open"), 1.4F));
    				}
    			}
    			
    		}else{
    			fail(false);
    		}
    	}
    }
}
