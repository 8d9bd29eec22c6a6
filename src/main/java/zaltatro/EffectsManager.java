/*
 * On construction, starts a task that runs every 20 ticks (each second). For every online player,
 * it applies one potion effect per drug whose level in Main.bloods is above zero.
 */
package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EffectsManager {

	public EffectsManager(Main main) {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
					DrugBloodManager blood = Main.bloods.get(p.getUniqueId());
					effect(p, blood.getCocaine(), PotionEffectType.SPEED);
					effect(p, blood.getEcstasy(), PotionEffectType.JUMP);
					effect(p, blood.getLsd(), PotionEffectType.CONFUSION);
					effect(p, blood.getWeed(), PotionEffectType.HUNGER);
					effect(p, blood.getHeroin(), PotionEffectType.SLOW);
					effect(p, blood.getShrooms(), PotionEffectType.NIGHT_VISION);
					effect(p, blood.getMeth(), PotionEffectType.FAST_DIGGING);
				}
			}
		}, 20, 20);
	}

	private static void effect(Player p, int level, PotionEffectType type) {
		if (level > 0) {
			// Each effect lasts 40 ticks, twice the task's period, so it stays unbroken while the
			// level holds and wears off within 40 ticks of the level reaching zero.
			p.addPotionEffect(new PotionEffect(type, 40, 0, false, true));
		}
	}
}
