// Plays the server's part: enables the plug-in named in plugin.yml and plays each rule once.
import static org.bukkit.Material.*;

import java.util.Properties;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.plugin.java.JavaPlugin;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Bukkit.setServer(server);
		Properties yml = new Properties();
		// Properties reads plugin.yml as key-colon-value lines, which serves for a flat main
		// entry; a real server parses it as YAML.
		yml.load(Example.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		World w = new World();
		Block a = w.getBlockAt(0, 0, 0), c = w.getBlockAt(9, 0, 0);
		w.getBlockAt(1, 0, 0).setType(STONE);
		w.getBlockAt(10, 0, 0).setType(STONE);
		for(int y = 0; y < 4; y++)
		{
			w.getBlockAt(5, y, 0).setType(y == 2 ? STONE : SUGAR_CANE_BLOCK);
		}
		server.place(a, SUGAR_CANE_BLOCK);
		server.place(w.getBlockAt(6, 0, 0), STONE);
		server.grow(c, SUGAR_CANE_BLOCK);
		String column = "";
		for(int y = 0; y < 4; y++)
		{
			column += " " + w.getBlockAt(5, y, 0).getType();
		}
		System.out.println("a. beside stone: " + a.getType() + "\nb. column:" + column + "\nc. grown beside stone: " + c.getType());
		server.getScheduler().tick();
		System.out.println("   after the tick: " + c.getType());
	}
}
