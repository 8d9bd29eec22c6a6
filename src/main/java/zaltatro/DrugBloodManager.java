/*
 * Holds one record of per-drug blood levels, an int for each of seven drugs, read and written
 * through plain getters and setters that do no bounds checks or clamping; a new record starts
 * every level at zero.
 */
package zaltatro;

public class DrugBloodManager {
	/**
	 * Each level is a raw counter, and Drugs compares it against a per-drug overdose threshold.
	 */
	private int cocaine = 0;
	private int ecstasy = 0;
	private int lsd = 0;
	private int weed = 0;
	private int heroin = 0;
	private int shrooms = 0;
	private int meth = 0;
	
	/**
	 * Package-private, so only classes in zaltatro can create a blood record.
	 */
	DrugBloodManager(){}
	
	public int getHeroin() {
		return heroin;
	}
	public void setHeroin(int heroin) {
		this.heroin = heroin;
	}
	public int getEcstasy() {
		return ecstasy;
	}
	public void setEcstasy(int ecstasy) {
		this.ecstasy = ecstasy;
	}
	public int getLsd() {
		return lsd;
	}
	public void setLsd(int lsd) {
		this.lsd = lsd;
	}
	public int getCocaine() {
		return cocaine;
	}
	public void setCocaine(int cocaine) {
		this.cocaine = cocaine;
	}
	public int getShrooms() {
		return shrooms;
	}
	public void setShrooms(int shrooms) {
		this.shrooms = shrooms;
	}
	public int getMeth() {
		return meth;
	}
	public void setMeth(int meth) {
		this.meth = meth;
	}
	public int getWeed() {
		return weed;
	}
	public void setWeed(int weed) {
		this.weed = weed;
	}
}
