// Stand-in for the host (NeoForge 21.1): a config specification that can load and correct a TOML file.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
	/** Loads the values from the file's data, correcting missing or invalid ones; answers whether the file needs rewriting. */
	boolean load(CommentedConfig data);
}
