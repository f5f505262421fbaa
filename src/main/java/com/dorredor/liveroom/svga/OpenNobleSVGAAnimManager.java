/*
 * Shows a sliding banner and an SVGA effect for each noble purchase or renewal message in a live
 * room, one message after another. addSVGAGiftMessage drops messages whose vip level has no SVGA
 * URL. Otherwise it fills the banner through setContentData and either starts loading at once or
 * queues the message. loadSVGAAnim tries the in-memory LRU cache, then a downloaded file, then a
 * download; the cache and file paths reach playAnim, which starts the banner and the SVGA
 * together. When the SVGA finishes, its callback takes the next queued message, so mIsPlaySVGAAnim
 * and the queue together keep effects from overlapping. bindView must run before any message
 * arrives, because it creates the parser, cache and queue.
 */
package com.dorredor.liveroom.svga;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BuyVipMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.mine.NobleConfigManager;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Only bindView and onDestoryView do work among the ViewManagerInf lifecycle hooks; the other
 * hooks are empty.
 */
public class OpenNobleSVGAAnimManager implements ViewManagerInf<FrameLayout> {

    //是否正在播放SVGA动画
    private boolean mIsPlaySVGAAnim = false;
    //是否正在框动画
    private boolean mIsOnAniming = false;
    private SVGAParser mSVGAParser;
    private AnimatorSet mTransAnimator;
    private Animator.AnimatorListener mAnimatorListener;
    /**
     * Holds messages that arrive while an effect is loading or playing; the head is the next one
     * played.
     */
    private ConcurrentLinkedQueue<BaseIMMessage> mOpenNobleMessageQueue;
    private SVGAImageView mSVGAImageView;
    private View rootView;

    /**
     * Used as the off-screen start and end offsets of the banner slide.
     */
    private int mScreenWidth;
    /**
     * Set to null in onDestoryView; loadSVGAAnim treats a null cache as a miss, and decode
     * completion creates a new one.
     */
    private SVGAVideoLRUCache mSVGAVideoLRUCache;

    //布局
    private FrameLayout content_layout;
    private TextView vip_msg_content_tv;
    private ImageView vip_user_photo_iv;
    private ImageView vip_user_frame_iv;

    @Override
    public void bindView(FrameLayout view) {
        this.rootView = view;
        mSVGAImageView = view.findViewById(R.id.vip_svga_view);
        content_layout = view.findViewById(cn.talrolor.justmi.R.id.content_layout);
        vip_msg_content_tv = view.findViewById(R.id.vip_msg_content_tv);
        vip_user_photo_iv = view.findViewById(R.id.vip_user_photo_iv);
        vip_user_frame_iv = view.findViewById(R.id.vip_user_frame_iv);

        mSVGAParser = new SVGAParser(mSVGAImageView.getContext());
        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
        mOpenNobleMessageQueue = new ConcurrentLinkedQueue<>();
        mScreenWidth = ScreenSizeUtil.getScreenWidth(view.getContext());
        vip_msg_content_tv.setShadowLayer(0, 0, 1, Color.parseColor("#A40000"));
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestoryView() {
        // Passing true also clears the current frame. Nulling the parser makes any later
        // playAnimByFile return without decoding.
        mSVGAImageView.stopAnimation(true);
        mSVGAParser = null;
        mSVGAVideoLRUCache.clear();
        mSVGAVideoLRUCache = null;
    }

    /**
     * Fills the banner's avatar, frame and text for one message; the text is built span by span,
     * each appended piece followed by its own colour.
     */
    private void setContentData(BuyVipMsg msg) {
        LiveRoomInfo mRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        GlideUtils.loadUser(vip_user_photo_iv, msg.figureUrl);
        GlideUtils.loadPicNotDef(vip_user_frame_iv, NobleConfigManager.getInstance().getNobleFrameUrl(msg.vipLevel));
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append(msg.nickname).setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.color_FFF09C));
        // Short single-line form when the message has no room and no anchor name, or comes from
        // the room being viewed. For example, with the current room id 5, msg.roomId 5 gives this
        // form, while msg.roomId 7 gives the two-line form below.
        if ((msg.roomId <= 0 && TextUtils.isEmpty(msg.anchorName)) || (mRoomInfo != null && mRoomInfo.getId() == msg.roomId)) {
            // msg.isNew picks the new-purchase wording over the renewal wording.
            builder.append(msg.isNew ? " 开通 " : " 续费 ")
                    .setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.white))
                    .append(NobleConfigManager.getInstance().getNobleName(msg.vipLevel))
                    .setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.color_FFF09C));
        } else {
            // Second line names the anchor whose room the purchase happened in.
            builder.append("\n")
                    .append("在").setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.white))
                    .append(msg.anchorName).setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.color_FFF09C))
                    .append(msg.isNew ? "直播间开通 " : "直播间续费 ").setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.white))
                    .append(NobleConfigManager.getInstance().getNobleName(msg.vipLevel))
                    .setForegroundColor(vip_user_photo_iv.getContext().getResources().getColor(R.color.color_FFF09C));
        }

        vip_msg_content_tv.setText(builder.create());
        // Background depends on the vip level; see getContentBgRes for the fallback.
        vip_msg_content_tv.setBackgroundResource(getContentBgRes(msg.vipLevel));
    }

    /**
     * messageBean.childMessage must be a BuyVipMsg, otherwise the cast throws. Messages for levels
     * of 0 or below keep the empty URL and are ignored.
     */
    public void addSVGAGiftMessage(BaseIMMessage messageBean) {
        final BuyVipMsg vipMsg = (BuyVipMsg) messageBean.childMessage;
        String preNobleSVGAUrl = "";
        if (vipMsg.vipLevel > 0) {
            preNobleSVGAUrl = NobleConfigManager.getInstance().getNobleSVGAUrl(vipMsg.vipLevel);
        }


        if (TextUtils.isEmpty(preNobleSVGAUrl)) { //没有入场特效，不处理
            return;
        }

        // Shown before loading so the banner and effect have a visible container; the banner
        // animator's end or cancel hides it again.
        rootView.setVisibility(View.VISIBLE);
        // While an effect is loading or playing, new messages only wait in the queue. onFinished takes them
        // out one at a time.
        if (mIsPlaySVGAAnim) {
            mOpenNobleMessageQueue.add(messageBean);
        } else {
            synchronized (mOpenNobleMessageQueue) {
                // Nothing is waiting, so this message plays directly without passing through the
                // queue.
                if (mOpenNobleMessageQueue.isEmpty()) {
                    setContentData(vipMsg);
                    mIsPlaySVGAAnim = true;
                    loadSVGAAnim(preNobleSVGAUrl);
                } else {
                    // Something is already waiting: the new message goes to the tail and the
                    // oldest one is played, keeping arrival order.
                    mOpenNobleMessageQueue.offer(messageBean);
                    //出队
                    BaseIMMessage poll = mOpenNobleMessageQueue.poll();
                    if (poll != null) {
                        BuyVipMsg vipMsg1 = (BuyVipMsg) poll.childMessage;
                        String vipSVGAUrl = NobleConfigManager.getInstance().getNobleSVGAUrl(vipMsg1.vipLevel);
                        // The polled message has already left the queue here, so it is dropped and
                        // nothing starts loading.
                        if (TextUtils.isEmpty(vipSVGAUrl)) {//没有入场特效，不处理
                            return;
                        }
                        setContentData(vipMsg1);
                        mIsPlaySVGAAnim = true;
                        loadSVGAAnim(vipSVGAUrl);
                    }
                }
            }
        }
    }


    /**
     * Builds the three-step AnimatorSet once and reuses it on later calls. With a 1080 px screen
     * the banner moves 1080→180 in 500 ms, 180→0 over 4000 ms, then 0→-1080 in 300 ms, 4800 ms in
     * all.
     */
    private void startAnim() {
        if (mTransAnimator == null) {
            //进入
            ObjectAnimator transA = ObjectAnimator.ofFloat(content_layout, "translationX", mScreenWidth, 180);
            transA.setDuration(500);
            transA.setInterpolator(new AccelerateInterpolator());

            //停留
            ObjectAnimator stayA = ObjectAnimator.ofFloat(content_layout, "translationX", 180, 0);
            stayA.setDuration(4000);
            stayA.setInterpolator(new LinearInterpolator());

            //离开
            ObjectAnimator outA = ObjectAnimator.ofFloat(content_layout, "translationX", 0, -mScreenWidth);
            outA.setDuration(300);
            outA.setInterpolator(new AccelerateInterpolator());

            // End and cancel both hide the banner and the whole root view, so the container stays
            // visible only while a banner is moving.
            mAnimatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    content_layout.setVisibility(View.VISIBLE);
                    mIsOnAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    content_layout.setVisibility(View.INVISIBLE);
                    rootView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    content_layout.setVisibility(View.INVISIBLE);
                    rootView.setVisibility(View.GONE);
                    mIsOnAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    content_layout.setVisibility(View.VISIBLE);
                    mIsOnAniming = true;
                }
            };

            mTransAnimator = new AnimatorSet();
            mTransAnimator.addListener(mAnimatorListener);
            // Runs enter, stay and leave one after another on the same translationX property.
            mTransAnimator.playSequentially(transA, stayA, outA);
        }
        //无论如何先播放动画
        mTransAnimator.start();
    }


    /**
     * Lookup order is memory cache, then a file already on disk, then a download; each hit moves
     * the cache key to most recently used.
     */
    private void loadSVGAAnim(final String url) {
        if (TextUtils.isEmpty(url)) {
            mSVGAImageView.setVisibility(View.GONE);
            return;
        }
        mSVGAImageView.setVisibility(View.VISIBLE);
        SVGAVideoEntity svgaVideoEntity = mSVGAVideoLRUCache == null ? null : mSVGAVideoLRUCache.get(url);
        if (svgaVideoEntity != null) {
            playAnim(svgaVideoEntity);
        } else {
            File svgaFileByUrl = SVGADownloadManager.getInstance().getSVGAFileByUrl(url);
            if (svgaFileByUrl != null) {
                playAnimByFile(svgaFileByUrl, url);
            } else {
                // The download success callback decodes the new file through playAnimByFile, the
                // same path as a file already on disk.
                SVGADownloadManager.getInstance().downloadFile(url, SVGADownloadManager.getInstance().getSVGAAbsolutePath(), null, new SVGADownloadManager.DownloadFileListener() {
                    @Override
                    public void onDownloadSuccess(String url, File file) {
                        playAnimByFile(file, url);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Clearing the flag lets the next incoming message start at once instead
                        // of waiting behind an effect that never plays.
                        mIsPlaySVGAAnim = false;
                    }
                });
            }
        }
    }


    /**
     * Decodes the file into an SVGAVideoEntity, caches it under the URL, and plays it. If the
     * parser is null after onDestoryView, it returns and nothing plays.
     */
    private void playAnimByFile(File svgaFileByUrl, final String url) {
        if (mSVGAParser == null) {
            return;
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(svgaFileByUrl);
            // The name taken from the URL is passed along with the stream to
            // decodeFromInputStream.
            String fileNameFromUrl = SVGADownloadManager.getInstance().getNameFromUrl(url);

            mSVGAParser.decodeFromInputStream(fileInputStream, fileNameFromUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(final SVGAVideoEntity svgaVideoEntity) {
                    // The cache may have been nulled by onDestoryView while decoding; a fresh one
                    // is made so the put still succeeds.
                    if (mSVGAVideoLRUCache == null) {
                        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
                    }
                    mSVGAVideoLRUCache.put(url, svgaVideoEntity);
                    playAnim(svgaVideoEntity);
                }


                @Override
                public void onError() {
                    mIsPlaySVGAAnim = false;
                }
            }, true);
        } catch (FileNotFoundException e) {
            // A missing file ends this attempt like a decode error, so later messages are not held
            // back by the flag.
            mIsPlaySVGAAnim = false;
            e.printStackTrace();
        }
    }

    /**
     * Starts the banner slide and the SVGA at the same moment; the SVGA runs two loops while the
     * banner takes 4800 ms.
     */
    private void playAnim(SVGAVideoEntity videoEntity) {
        startAnim();
        SVGADrawable drawable = new SVGADrawable(videoEntity);
        mSVGAImageView.setImageDrawable(drawable);
        mSVGAImageView.setLoops(2);
        // Clears the last frame when playback stops, so no still image is left on the view.
        mSVGAImageView.setClearsAfterStop(true);
        mSVGAImageView.startAnimation();
        // This is also set in addSVGAGiftMessage before loading, so messages arriving during a
        // load or download wait in the queue.
        mIsPlaySVGAAnim = true;
        // A new callback is set on every play, replacing the previous one.
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // With nothing waiting, the flag is cleared so the next message plays directly;
                // the root view is hidden by the banner animator, not here.
                boolean empty = mOpenNobleMessageQueue.isEmpty();
                if (empty) {
                    mIsPlaySVGAAnim = false;
                    mSVGAImageView.setVisibility(View.GONE);
                } else {
                    //出队
                    BaseIMMessage poll = mOpenNobleMessageQueue.poll();
                    // The flag stays true while the next message loads, so messages arriving
                    // meanwhile still join the queue.
                    if (poll != null) {
                        mSVGAImageView.setVisibility(View.VISIBLE);
                        rootView.setVisibility(View.VISIBLE);
                        BuyVipMsg giftMessage = (BuyVipMsg) poll.childMessage;
                        String giftSVGAUrl = NobleConfigManager.getInstance().getNobleSVGAUrl(giftMessage.vipLevel);
                        // A queued message whose level has no SVGA URL is dropped here and no
                        // further message is taken.
                        if (TextUtils.isEmpty(giftSVGAUrl)) {
                            return;
                        }
                        setContentData(giftMessage);
                        loadSVGAAnim(giftSVGAUrl);
                    }
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Maps vip levels 1 to 6 to their banner backgrounds; any other level, such as 0 or 7, falls
     * back to the level-1 background.
     */
    private int getContentBgRes(int vip) {
        switch (vip) {
            case 1:
                return R.drawable.open_vip_1_user_content_bg;
            case 2:
                return R.drawable.open_vip_2_user_content_bg;
            case 3:
                return R.drawable.open_vip_3_user_content_bg;
            case 4:
                return R.drawable.open_vip_4_user_content_bg;
            case 5:
                return R.drawable.open_vip_5_user_content_bg;
            case 6:
                return R.drawable.open_vip_6_user_content_bg;
        }
        return R.drawable.open_vip_1_user_content_bg;
    }

    /**
     * Keeps at most MAX_CACHE_SIZE decoded animations keyed by URL. cacheKeyList orders keys from
     * least to most recently used, and cacheMap holds the entities.
     */
    static class SVGAVideoLRUCache {
        static final int MAX_CACHE_SIZE = 10;

        LinkedList<String> cacheKeyList = new LinkedList<>();
        Map<String, SVGAVideoEntity> cacheMap = new HashMap<>();


        /**
         * A hit moves the key to the end of the list, marking it most recently used.
         */
        SVGAVideoEntity get(String key) {
            if (cacheMap.containsKey(key)) {
                cacheKeyList.remove(key);
                cacheKeyList.addLast(key);
                return cacheMap.get(key);
            } else {
                return null;
            }
        }

        void put(String key, SVGAVideoEntity value) {
            // An existing key is only moved to the end; the entity already stored for it is kept
            // and value is not stored.
            if (cacheMap.containsKey(key)) {
                cacheKeyList.remove(key);
                cacheKeyList.addLast(key);
            } else {
                // With 10 keys stored, adding an 11th removes the key at the front of the list and
                // its entity, so the count stays at 10.
                if (cacheKeyList.size() >= MAX_CACHE_SIZE) {
                    String removeKey = cacheKeyList.removeFirst();
                    cacheMap.remove(removeKey);
                    cacheKeyList.addLast(key);
                } else {
                    cacheKeyList.addLast(key);
                }
                cacheMap.put(key, value);
            }

        }

        /**
         * Empties both structures together so the key list and the map stay in step.
         */
        void clear() {
            cacheKeyList.clear();
            cacheMap.clear();
        }
    }
}
