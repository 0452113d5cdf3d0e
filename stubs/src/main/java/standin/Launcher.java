// Stand-in host: the start, a console that loads the mod and plays one world (see README).
package standin;

import java.io.*;
import java.nio.file.*;

public class Launcher {
	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.log.dev.draravex", "debug");
		// Logs go to standard output here, whereas slf4j-simple writes them to standard error by
		// default.
		System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
		Host.load();
		Host.start(Path.of(args.length > 0 ? args[0] : "run/world"));
		System.out.println("World started. Actions: /<command>, console <command>, tick N, tp X Y Z, look X Y Z, egg X Y Z, setblock X Y Z <block>, attack ID AMOUNT, list, stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (line.isBlank()) continue;
			try {
				Host.exec(line);
			} catch (Exception | Error e) {
				System.out.println("Error: " + e);
			}
		}
		Host.stop();
		System.out.println("Saved and stopped.");
	}
}
