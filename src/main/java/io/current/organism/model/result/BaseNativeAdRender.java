/*
 * Binds one mediated feed ad (a CSJNativeAd wrapping an SDK feed ad) onto an inflated layout whose
 * parts come from view getters that this class calls without defining. The constructor inflates
 * the container and sets up a default banner renderer. setNativeDate then fills text and images,
 * picks video or image display, wires the dislike dialog, builds a MediationViewBinder from the
 * view ids and registers the views with the SDK. The SDK's show, click and forced-dislike
 * callbacks update show counters, send analytics events and call the ad's own listener. Any getter
 * may return null; each step then skips that view and passes -1 as its id.
 */
package io.current.organism.model.result;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.model.AdInfo;
import io.current.organism.model.MNativeAdHolder;
import io.current.organism.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public abstract class BaseNativeAdRender implements INativeAdRender {

  /**
   * Inflated once per render object and reused for every ad bound to it. The feed close button
   * detaches it, and a forced dislike empties it.
   */
  public ViewGroup mAdContainer;
  /**
   * The constructor sets this when a banner image view exists. Otherwise it stays null and
   * setNativeDate skips the extra banner rendering step.
   */
  public IBannerRender mBannerRender;
  public boolean wrapHeight;
  public boolean needDisplayMarquee;
  public boolean mEnableDownloadGuide;
  private Activity mContext;

  /**
   * Inflates with attachToRoot false, so the container is not added to parent; the caller must add
   * it. getAdContainerLayout and initBannerRender run during construction, so subclass overrides
   * execute before the subclass's own field initialisers have run.
   */
  public BaseNativeAdRender(Activity ctx, ViewGroup parent) {
    this.mContext = ctx;
    LayoutInflater inflater = LayoutInflater.from(ctx);
    mAdContainer =
        (ViewGroup) inflater.inflate(getAdContainerLayout(), parent, false);

    initBannerRender();
  }

  @Override public Context getContext() {
    return mContext;
  }

  /**
   * Public and called from the constructor; a subclass can replace the renderer later through
   * setBannerRender.
   */
  public void initBannerRender() {
    ImageView bannerIV = getBannerIV();
    if (bannerIV != null) {
      IBannerRender render = new DefaultBannerRender(bannerIV);
      setBannerRender(render);
    }
  }

  public void setBannerRender(IBannerRender render) {
    mBannerRender = render;
  }

  @Override
  public <T extends ViewGroup> T getAdContainer() {
    return (T) mAdContainer;
  }

  /**
   * Builds, in a fixed order, the click-view list passed to registerViewForInteraction from each
   * part view that is non-null. A layout with none of these parts yields an empty list.
   */
  public List<View> getClickViews() {
    ArrayList<View> list = new ArrayList<>();
    checkAndSetView(list, getTitleTV());
    checkAndSetView(list, getBtnTv());
    checkAndSetView(list, getDescTV());
    checkAndSetView(list, getSourceTV());
    checkAndSetView(list, getBannerIV());
    checkAndSetView(list, getIconIV());
    checkAndSetView(list, getDislikeIV());
    checkAndSetView(list, getCreativeButton());
    checkAndSetView(list, getAdTagIV());
    return list;
  }

  public void checkAndSetView(List<View> list, View v) {
    if (v != null) {
      list.add(v);
    }
  }

  /**
   * A null ad returns before any view is touched, so the views keep whatever the previous ad put
   * in them.
   */
  @Override public void setNativeDate(final CSJNativeAd nativeDate) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    if (nativeDate == null) {
      return;
    }
    // Each id starts at -1, and that value reaches the view binder when the matching view is
    // absent.
    int titleId = -1;
    TextView titleTv = getTitleTV();
    if (titleTv != null) {
      titleId = titleTv.getId();
      titleTv.setText(nativeDate.getTitle());
    }
    int buttonTextId = -1;
    TextView ctaTv = getBtnTv();
    if (ctaTv != null) {
      buttonTextId = ctaTv.getId();
      ctaTv.setText(nativeDate.getBtnText());
    }
    int descId = -1;
    TextView descriptionTv = getDescTV();
    if (descriptionTv != null) {
      // With no title view, the description's id also serves as titleId. For example, a null title
      // view and a description id of 42 give titleId 42 and descId 42.
      if (titleId == -1) titleId = descriptionTv.getId();
      descId = descriptionTv.getId();
      descriptionTv.setText(nativeDate.getDescription());
    }

    int sourceId = -1;
    TextView nameTv = getSourceTV();
    if (nameTv != null) {
      sourceId = nameTv.getId();
      nameTv.setText(nativeDate.getSource());
    }

    // getTtNativeAd is dereferenced here and in later steps without a null check, so the wrapped
    // SDK ad must be present.
    int imageMode = nativeDate.getTtNativeAd().getImageMode();
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + imageMode;
    // image mode 5 is a video ad, shown in the media view instead of the banner image
    if (imageMode == 5) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      FrameLayout mediaViewLayout = getMediaView();
      if (mediaViewLayout != null) {
        mediaViewLayout.setVisibility(View.VISIBLE);
        // None of these playback callbacks changes a view or a field, so video events have no
        // effect on this render.
        nativeDate.getTtNativeAd().setVideoAdListener(new TTFeedAd.VideoAdListener() {
          @Override public void onVideoLoad(TTFeedAd ttFeedAd) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }

          @Override public void onVideoError(int errorCode, int extraCode) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }

          @Override public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }

          @Override public void onVideoAdPaused(TTFeedAd ttFeedAd) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }
  
          @Override public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }
  
          @Override public void onProgressUpdate(long l, long l2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }
  
          @Override public void onVideoAdComplete(TTFeedAd ttFeedAd) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
          }
        });
      }
      // The banner image is hidden so that only the media view shows the video.
      ImageView bannerIV = getBannerIV();
      if (bannerIV != null) {
        bannerIV.setVisibility(View.GONE);
      }
    } else {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      ImageView bannerIV = getBannerIV();
      TTImage image = null;
      if (bannerIV != null) {
        // Only the first image is used. If the list is null or empty, or its first entry is null,
        // the banner view is neither loaded nor made visible.
        List<TTImage> imgList = nativeDate.getImageUrlList();
        if (imgList != null && imgList.size() > 0) {
          image = imgList.get(0);
        }
        if (image != null) {
          ImageLoaderUtils.loadImageOrGif(mContext, bannerIV, image.getImageUrl());
          bannerIV.setVisibility(View.VISIBLE);
        }
      }
      // Every non-video mode hides the media view, so it takes no layout space.
      FrameLayout mediaViewLayout = getMediaView();
      if (mediaViewLayout != null) {
        mediaViewLayout.setVisibility(View.GONE);
      }
    }

    int iconId = -1;
    ImageView iconIv = getIconIV();
    if (iconIv != null) {
      iconId = iconIv.getId();
      // Falls back to the first image's URL when the icon URL is null or empty. Only a null key
      // skips loading, so if both sources are missing an empty string is still passed to the
      // loader.
      String key = nativeDate.getIconUrl();
      if (TextUtils.isEmpty(key)) {
        List<TTImage> imgList = nativeDate.getImageUrlList();
        if (imgList != null && imgList.size() > 0 && imgList.get(0) != null) {
          key = imgList.get(0).getImageUrl();
        }
      }
      if (key != null) {
        ImageLoaderUtils.loadImageOrGif(mContext, iconIv, key);
      }
    }
    // Starts hidden and becomes visible only when the mediation manager reports dislike support.
    ImageView dislike = getDislikeIV();
    if (dislike != null) {
      dislike.setVisibility(View.GONE);
      if (nativeDate.getTtNativeAd().getMediationManager().hasDislike()) {
        dislike.setVisibility(View.VISIBLE);
        TTAdDislike ttAdDislike = nativeDate.getTtNativeAd().getDislikeDialog(mContext);
        dislike.setVisibility(View.VISIBLE);
        dislike.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ttAdDislike.showDislikeDialog();
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
              @Override
              public void onShow() {

              }

              @Override
              public void onSelected(int position, String value, boolean enforce) {
                // Only a forced selection clears the container and, if show eCPM info exists,
                // sends a close event; a non-forced pick changes nothing.
                if (enforce) {
                  mAdContainer.removeAllViews();
                  MediationAdEcpmInfo showEcpm = nativeDate.getTtNativeAd().getMediationManager().getShowEcpm();
                  if (showEcpm != null) {
                    ThinkTrackUtils.trackAdClose(AdTypeName.getValue(2),
                        nativeDate.getPlacementId(),
                        showEcpm.getEcpm(),
                        AdPosTypeName.getInstance().getAdPosName(nativeDate.getPlacementId()),
                        AdPosTypeName.getInstance().getRealAdPos(nativeDate.getPlacementId()),
                        showEcpm.getSlotId(),
                        showEcpm.getSdkName(),
                        showEcpm.getSdkName());
                  }
                }
              }

              @Override
              public void onCancel() {

              }
            });
          }
        });
      }
    }

    // Defaults to the button-text view's id and is replaced by the creative button's id when that
    // button exists. The button stays hidden unless the ad has non-empty button text.
    int callToActionId = buttonTextId;
    Button downloadButton = getCreativeButton();
    if (downloadButton != null) {
      callToActionId = downloadButton.getId();
      downloadButton.setVisibility(View.GONE);

      if (!StringUtils.isEmpty(nativeDate.getBtnText())) {
        downloadButton.setText(nativeDate.getBtnText());
        downloadButton.setVisibility(View.VISIBLE);
      }
    }

    // Runs after the image and text binding above, so the banner renderer sees the views as those
    // steps left them.
    if (mBannerRender != null) {
      mBannerRender.render(mContext, nativeDate);
    }
    ViewGroup bannerContainer = getBannerContainer();
    // The click list holds the individual parts, while the whole container is passed as the single
    // creative view.
    List<View> clickViewList = getClickViews();
    ViewGroup creativeViewList = getAdContainer();
    List<View> cList = new ArrayList<>();
    cList.add(creativeViewList);
    // Records the layout resource and each part's id, with -1 marking any part the layout lacks.
    MediationViewBinder viewBinder = new MediationViewBinder
      .Builder(getAdContainerLayout())
      .titleId(titleId)
      .descriptionTextId(descId)
      .mainImageId(getBannerIV() != null ? getBannerIV().getId() : -1)
      .iconImageId(iconId)
      .mediaViewIdId(getMediaView() != null ? getMediaView().getId() : -1)
      .callToActionId(callToActionId)
      .sourceId(sourceId)
      .logoLayoutId(getAdTagIV() != null ? getAdTagIV().getId() : -1)
      .build();

    // Registration comes last, after every view is filled and every listener is set.
    nativeDate.getTtNativeAd().registerViewForInteraction(mContext, bannerContainer, clickViewList, cList,
      null, new TTNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, TTNativeAd ttNativeAd) {
          // The ad's listener hears of the click first. A click event is then tracked only when
          // show eCPM info exists, with the SDK name given for two separate parameters.
          String tag = nativeDate.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
          if (nativeDate.getAdListener() != null) nativeDate.getAdListener().onAdClicked();
          MediationAdEcpmInfo showEcpm = nativeDate.getTtNativeAd().getMediationManager().getShowEcpm();
          if (showEcpm != null) {
            ThinkTrackUtils.trackAdClick(AdTypeName.getValue(2),
                nativeDate.getPlacementId(),
                showEcpm.getEcpm(),
                AdPosTypeName.getInstance().getAdPosName(nativeDate.getPlacementId()),
                AdPosTypeName.getInstance().getRealAdPos(nativeDate.getPlacementId()),
                showEcpm.getSlotId(),
                showEcpm.getSdkName(),
                showEcpm.getSdkName(),
                "");

          }
        }

        // A creative click triggers no listener call or tracking here.
        @Override
        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

        }

        @Override
        public void onAdShow(TTNativeAd ad) {
          String tag = nativeDate.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
          // Both counters are raised before tracking, so the today and total counts sent with
          // trackAdShow already include this show.
          AdShowCountCenter.getInstance().addADPositionShowCount(nativeDate.getPlacementId());
          AdShowCountCenter.getInstance().addADTypeShowCount(2);
          MediationAdEcpmInfo showEcpm = nativeDate.getTtNativeAd().getMediationManager().getShowEcpm();
          if (showEcpm != null) {
            String showLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeDate.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getSdkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getEcpm();
            // The AdInfo handed to the static MNativeAdHolder carries the scenario id as a string
            // and the request id as the rit id, next to the placement and eCPM.
            AdInfo adInfo = new AdInfo();
            adInfo.setAdUnitId(nativeDate.getPlacementId());
            adInfo.setAdNetworkPlatformId(showEcpm.getScenarioId() + "");
            adInfo.setAdNetworkRitId(showEcpm.getRequestId());
            adInfo.setPreEcpm(showEcpm.getEcpm());
            MNativeAdHolder.setAdInfo(adInfo);
            StaticsUtils.commonTrackAdEvent(showEcpm.getEcpm(), 5, ThirdAdTypeName.getType(showEcpm.getSdkName()), nativeDate.getPlacementId(), 2);
            ThinkTrackUtils.trackAdShow(AdTypeName.getValue(2),
                nativeDate.getPlacementId(),
                showEcpm.getEcpm(),
                AdPosTypeName.getInstance().getAdPosName(nativeDate.getPlacementId()),
                AdPosTypeName.getInstance().getRealAdPos(nativeDate.getPlacementId()),
                showEcpm.getSlotId(),
                showEcpm.getSdkName(),
                showEcpm.getSdkName(),
                showEcpm.getSegmentId(),
                AdShowCountCenter.getInstance().getTodayADTypeShowCount(2),
                AdShowCountCenter.getInstance().getTotalADTypeShowCount(2),
                AdShowCountCenter.getInstance().getTodayADPosIdShowCount(nativeDate.getPlacementId()),
                AdShowCountCenter.getInstance().getTotalADPosShowCount(nativeDate.getPlacementId()),
                "");
          }
          // The listener is told of the show even when no eCPM info exists and no tracking has
          // run.
          if (nativeDate != null && nativeDate.getAdListener() != null)
            nativeDate.getAdListener().onAdShowed();
        }
      }, viewBinder);
  }

  public void setDisplayMarquee(boolean needDisplayMarquee) {
    this.needDisplayMarquee = needDisplayMarquee;
  }

  public void setEnableDownloadGuide(boolean enable) {
    mEnableDownloadGuide = enable;
  }
}
