// Stand-in for the host mod's NbtMagic (not rebuilt): an entity's mana, water, temperature, fatigue and health values as plain stored numbers.
package project.studio.manametalmod.entity.nbt;

public class NbtMagic {
	public int power = 100;
	public int magicMax = 100;
	public int water = 1000;
	public int waterMax = 1000;
	public float temperature = 36.0F;
	public float environment = 20.0F;
	public int fatigue = 1000;
	public int fatigueMax = 1000;
	public int healthyGreenHeart = 0;
	public int healthyGreenHeartMax = 1000;
	public int foodSaturationLevel;
	public int magicReliefTemp;
	public int sendCount;

	public int getMana() { return power; }
	public int getMagicMax() { return magicMax; }
	public void setPower(int v) { power = Math.max(0, Math.min(v, magicMax)); }
	public void addPower(int v) { setPower(power + v); }
	public int getWater() { return water; }
	public int getWaterMax() { return waterMax; }
	public void setWater(int v) { water = Math.max(0, Math.min(v, waterMax)); }
	public float getTemperature() { return temperature; }
	public void setTemperature(float v) { temperature = v; }
	public void addTemperature(float v) { temperature += v; }
	public float EnvironmentalVariables() { return environment; }
	public int getFatigueMax() { return fatigueMax; }
	public void setFatigue(int v) { fatigue = Math.max(0, Math.min(v, fatigueMax)); }
	public void addFatigue(int v) { setFatigue(fatigue + v); }
	public int getHealthyGreenHeartMax() { return healthyGreenHeartMax; }
	public void addHealthyGreenHeart(int v) { healthyGreenHeart = Math.max(0, Math.min(healthyGreenHeart + v, healthyGreenHeartMax)); }
	public void send2() { sendCount++; }
}
