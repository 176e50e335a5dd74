/*
 * The no-argument constructor names it "ImportData"; the other passes source to the base.
 */
package app.ads.overlay;

public class ImportData extends ScriptEngineBase {
   public ImportData() {
      setName("ImportData");
   }

   public ImportData(ContentGroupData source) {
      super(source);
   }
}
