/*
 * Gives Mod Menu a config screen factory that builds its screen through Config::create.
 */
package quanetix.maceindicatorplus;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {

    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return Config::create;
    }
}
