/*
 * Names itself JavaScript when built without arguments; the other constructor only forwards data
 * to the base.
 */
package app.ads.overlay;

public class JavaScriptEngine extends ScriptEngineBase {

    public JavaScriptEngine() {
        super();
        setName("JavaScript");
    }

    public JavaScriptEngine(ContentGroupData contentGroupData) {
        super(contentGroupData);
    }

}
