/*
 * Lists the seven drugs and decides, for one player and one drug, whether that drug's level in the
 * player's blood record has reached its overdose threshold. When it has, the player is told,
 * killed by setting health to zero and has the whole record cleared, so a check both tests and
 * acts.
 */
package zaltatro;

import java.util.UUID;

import org.bukkit.entity.Player;

public enum Drugs {
	COCAINE,
	ECSTASY,
	LSD,
	HEROIN,
	WEED,
	METH,
	SHROOMS;
	
	/**
	 * Expects a record for the player in Main.bloods; with a threshold of 5, a level of 5
	 * overdoses and returns true, while 4 returns false and changes nothing.
	 */
	static Boolean isOverdose(Player p, Drugs drugs){
		UUID uuid = p.getUniqueId();
		switch(drugs){
		case COCAINE:
			if(Main.bloods.get(uuid).getCocaine() >= Main.odcocaine){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		case ECSTASY:
			if(Main.bloods.get(uuid).getEcstasy() >= Main.odecstasy){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		case LSD:
			if(Main.bloods.get(uuid).getLsd() >= Main.odlsd){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		case HEROIN:
			if(Main.bloods.get(uuid).getHeroin() >= Main.odheroin){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		case WEED:
			if(Main.bloods.get(uuid).getWeed() >= Main.odweed){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		case METH:
			if(Main.bloods.get(uuid).getMeth() >= Main.odmeth){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		case SHROOMS:
			if(Main.bloods.get(uuid).getShrooms() >= Main.odshrooms){
				p.sendMessage(Texts.prefix + Main.overdoseMsg);
				p.setHealth(0D);
				Main.clearBlood(p);
				return true;
			}else{
				return false;
			}
		}
		return false;
	}
}
