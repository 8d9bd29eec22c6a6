/*
 * Keeps players' drug blood levels in data.yml, with one section per UUID and one integer per
 * drug. The constructor reads every section into Main.bloods. saveOnDisable writes all records
 * back, either when called directly or every 6000 ticks once onSaveDataReapeating has scheduled
 * it.
 */
package zaltatro;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	private File file;
	private FileConfiguration data;
	public FileManager(Main main) {
		file = new File(main.getDataFolder(), "data.yml");
		data = YamlConfiguration.loadConfiguration(file);
		// Each top-level key must parse as a UUID. A drug entry missing from a section reads as 0.
		for (String uuid : data.getKeys(false)) {
			DrugBloodManager blood = new DrugBloodManager();
			blood.setCocaine(data.getInt(uuid + ".Cocaine"));
			blood.setEcstasy(data.getInt(uuid + ".Ecstasy"));
			blood.setLsd(data.getInt(uuid + ".LSD"));
			blood.setWeed(data.getInt(uuid + ".Weed"));
			blood.setHeroin(data.getInt(uuid + ".Heroin"));
			blood.setShrooms(data.getInt(uuid + ".Shrooms"));
			blood.setMeth(data.getInt(uuid + ".Meth"));
			Main.bloods.put(UUID.fromString(uuid), blood);
		}
	}

	public void onSaveDataReapeating(Main main) {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
			@Override
			public void run() {
				saveOnDisable();
			}
		}, 6000, 6000);
	}

	/**
	 * Only the entries of players in Main.bloods are overwritten, so sections for other UUIDs
	 * already in the file are kept. A failed write is only printed.
	 */
	public void saveOnDisable() {
		for (UUID uuid : Main.bloods.keySet()) {
			DrugBloodManager blood = Main.bloods.get(uuid);
			data.set(uuid + ".Cocaine", blood.getCocaine());
			data.set(uuid + ".Ecstasy", blood.getEcstasy());
			data.set(uuid + ".LSD", blood.getLsd());
			data.set(uuid + ".Weed", blood.getWeed());
			data.set(uuid + ".Heroin", blood.getHeroin());
			data.set(uuid + ".Shrooms", blood.getShrooms());
			data.set(uuid + ".Meth", blood.getMeth());
		}
		try {
			data.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
