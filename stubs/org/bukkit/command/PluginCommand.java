// Bukkit stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
	final String usage;
	CommandExecutor executor;
	public PluginCommand(String usage) { this.usage = usage; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/**
	 * No enabled or permission check, which Bukkit makes first.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) return true;
		sender.sendMessage(usage.replace("<command>", label));
		return false;
	}
}
