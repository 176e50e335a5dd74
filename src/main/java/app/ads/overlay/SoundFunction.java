/*
 * Script engine named Sound when built empty, or configured from a dictionary.
 */
package app.ads.overlay;

public class SoundFunction extends ScriptEngineBase {

    public SoundFunction() {
        this.setName("Sound");
    }

    public SoundFunction(ContentGroupData dictionary) {
        super(dictionary);
    }
}
