/*
 * Wraps an AppInfo behind ContentDataHolder, and create() picks the concrete wrapper from the
 * value stored under the TYPE key.
 */
package app.ads.overlay;

import com.tom_roush.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;

public class ContentGroupWrapper implements ContentDataHolder {
   public final AppInfo contentData;

   /**
    * The no-argument form starts from a new empty AppInfo, so it never leaves contentData null.
    */
   public ContentGroupWrapper() {
      this.contentData = new AppInfo();
   }

   public ContentGroupWrapper(AppInfo contentData) {
      this.contentData = contentData;
   }

   // Picks the wrapper subclass that matches the entry's type
   public static ContentGroupWrapper create(AppInfo appInfo) {
      ChartEntry type = appInfo.getItem(ContentTypes.TYPE);
      if (ContentTypes.OPTIONAL_CONTENT_GROUP.equals(type)) {
         return new PDOptionalContentGroup(appInfo);
      } else {
         // Any other type value yields a plain ContentGroupWrapper.
         return ContentTypes.OPTIONAL_CONTENT_ADAPTER.equals(type) ? new OptionalContentAdapter(appInfo) : new ContentGroupWrapper(appInfo);
      }
   }

   @Override
   public AppInfo getContentData() {
      return this.contentData;
   }
}
