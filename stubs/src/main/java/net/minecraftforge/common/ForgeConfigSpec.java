// Stand-in for Forge 47 (see README).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.*;
import java.util.*;

public class ForgeConfigSpec {
	private final List<IntValue> values;

	private ForgeConfigSpec(List<IntValue> values) { this.values = values; }

	public void load(CommentedFileConfig config) {
		for (IntValue v : values) {
			Object raw = config.get(v.path);
			int value = raw instanceof Number n ? Math.max(v.min, Math.min(v.max, n.intValue())) : v.def;
			config.set(v.path, value);
			config.setComment(v.path, " " + v.comment + "\n Range: " + v.min + " ~ " + v.max);
			v.value = value;
		}
	}

	/**
	 * Only integer entries exist in this stub; Forge's builder also defines booleans, strings,
	 * enums and lists.
	 */
	public static class Builder {
		private final List<IntValue> values = new ArrayList<>();
		private final List<String> path = new ArrayList<>();
		private String comment = "";

		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String comment) { this.comment = comment; return this; }
		public IntValue defineInRange(String name, int def, int min, int max) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			IntValue v = new IntValue(p, comment, def, min, max);
			values.add(v);
			comment = "";
			return v;
		}
		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}

	public static class ConfigValue<T> {
		final List<String> path;
		T value;
		ConfigValue(List<String> path) { this.path = path; }
		public T get() { if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded."); return value; }
	}

	public static class IntValue extends ConfigValue<Integer> {
		final String comment;
		final int def, min, max;
		IntValue(List<String> path, String comment, int def, int min, int max) { super(path); this.comment = comment; this.def = def; this.min = min; this.max = max; }
	}
}
