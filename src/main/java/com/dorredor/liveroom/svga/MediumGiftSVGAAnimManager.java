/*
 * Plays live-room gift animations in SVGA format one at a time in a bound SVGAImageView, and gives
 * the current user's own gifts priority over gifts from others. addMediumGiftSVGAMessage takes the
 * animation URL from a gift message. It either starts loadSVGAAnim at once or queues the message
 * while mIsPlaySVGAAnim is set. loadSVGAAnim finds a local file through SVGADownloadManager or
 * downloads one; playAnimByFile decodes it with SVGAParser and caches the entity, and playAnim
 * starts it with a loop count. When an animation ends, onFinished takes the next message from the
 * own-gift queue first, then from the shared queue, and decode or download failures go through
 * playNextOrStop in the same order. bindView must run before any message is added, because it
 * creates the parser, the cache and both queues.
 */
package com.dorredor.liveroom.svga;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorredor.http.AccountManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * desc   : 中礼物动效管理器
 */
public class MediumGiftSVGAAnimManager implements ViewManagerInf<SVGAImageView> {
    /**
     * Keeps animations from overlapping: loadSVGAAnim and playAnim set it, and only onFinished or
     * playNextOrStop clear it, once both queues are empty.
     */
    private boolean mIsPlaySVGAAnim = false; //是否在播放礼物飘屏动画
    /**
     * Holds gifts from other users in arrival order; they are taken only when the own-gift queue
     * is empty.
     */
    private ConcurrentLinkedQueue<BaseIMMessage> mGiftMessageQueue;
    /**
     * Holds messages whose sender uid matches AccountManager's uid; onFinished and playNextOrStop
     * drain it before mGiftMessageQueue.
     */
    private ConcurrentLinkedQueue<BaseIMMessage> mMySelfGiftMessageQueue;//自己的队列
    private SVGAImageView mSVGAImageView;
    private SVGAParser mSVGAParser;
    /**
     * Holds up to ten decoded entities keyed by URL; playAnimByFile fills it after each successful
     * decode.
     */
    private SVGAVideoLRUCache mSVGAVideoLRUCache;


    /**
     * Creates every object the other methods use, then sizes the view to the full screen width.
     * Example: a portrait 1080x2340 screen gives a height of 2340/4 = 585 and a top margin of
     * 2340/16 = 146; a landscape screen 2340 wide gives a height of 1170.
     */
    @Override
    public void bindView(SVGAImageView subSVGAImageView) {
        mSVGAImageView = subSVGAImageView;
        mSVGAParser = new SVGAParser(mSVGAImageView.getContext());
        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
        mGiftMessageQueue = new ConcurrentLinkedQueue<>();
        mMySelfGiftMessageQueue = new ConcurrentLinkedQueue<>();
        int screenWidth = ScreenSizeUtil.getScreenWidth(mSVGAImageView.getContext());
        int screenlHeight = ScreenSizeUtil.getScreenHeight(mSVGAImageView.getContext());
        ViewGroup.LayoutParams layoutParams = mSVGAImageView.getLayoutParams();
        boolean isLandscape = isLandscapeScreen();
        layoutParams.width = screenWidth;
        layoutParams.height = isLandscape ? (screenWidth / 2) : (screenlHeight / 4);
        mSVGAImageView.setLayoutParams(layoutParams);
        // Only portrait gets a top margin; in landscape the view keeps whatever margins its layout
        // already has.
        if (!isLandscape) {
            setMargins(mSVGAImageView, 0, screenlHeight / 16, 0, 0);
        }
    }

    /**
     * Does nothing unless the parent layout uses margin params; requestLayout makes the new
     * margins take effect.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 是否是横屏
     */
    private boolean isLandscapeScreen() {
        return mSVGAImageView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 根据消息类型来获取SVGA
     */
    private String getSVGAUrlByMsg(BaseIMMessage baseIMMessage) {
        String mobileMovieUrl = "";
        // Only giftMovieTypeFlag 1 or 3 yields the message's URL. Any other flag gives null, and a
        // type outside the three gift types keeps the initial value; the caller treats both
        // through TextUtils.isEmpty as nothing to play. Example: a COMMON_GIFT_MSG with flag 2
        // returns null, so the message is dropped.
        switch (baseIMMessage.type) {
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coinGiftMsg = (CoinGiftMsg) baseIMMessage.childMessage;
                if (coinGiftMsg.giftMovieTypeFlag == 3 || coinGiftMsg.giftMovieTypeFlag == 1) {
                    mobileMovieUrl = coinGiftMsg.mobileMovieUrl;
                } else {
                    mobileMovieUrl = null;
                }
                break;
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) baseIMMessage.childMessage;
                if (luckyGiftMsg.giftMovieTypeFlag == 3 || luckyGiftMsg.giftMovieTypeFlag == 1) {
                    mobileMovieUrl = luckyGiftMsg.mobileMovieUrl;
                } else {
                    mobileMovieUrl = null;
                }
                break;
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage commonGiftMsg = (CommonGiftMessage) baseIMMessage.childMessage;
                if (commonGiftMsg.giftMovieTypeFlag == 3 || commonGiftMsg.giftMovieTypeFlag == 1) {
                    mobileMovieUrl = commonGiftMsg.mobileMovieUrl;
                } else {
                    mobileMovieUrl = null;
                }
                break;
        }
        return mobileMovieUrl;
    }

    /**
     * 根据BaseIMMsg 消息类型 获取用户id
     */
    private String getBaseIMMsgSenderId(BaseIMMessage baseIMMessage) {
        // A null child message or an unlisted type gives null. addMediumGiftSVGAMessage compares
        // the result with the account uid to choose the queue.
        switch (baseIMMessage.type) {
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coinGiftMsg = (CoinGiftMsg) baseIMMessage.childMessage;
                if (coinGiftMsg == null) {
                    return null;
                }
                return String.valueOf(coinGiftMsg.uid);
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) baseIMMessage.childMessage;
                if (luckyGiftMsg == null) {
                    return null;
                }
                return String.valueOf(luckyGiftMsg.uid);
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage commonGiftMsg = (CommonGiftMessage) baseIMMessage.childMessage;
                if (commonGiftMsg == null) {
                    return null;
                }
                return String.valueOf(commonGiftMsg.uid);
            default:
                return null;
        }
    }

    /**
     * 获取依据 礼物消息 获取礼物数量
     */
    private int getGiftCountByMsg(BaseIMMessage baseIMMessage) {
        // Flag 1 forces a single loop; otherwise giftNum becomes the loop count. Example: flag 3
        // with giftNum 5 plays five loops, and playAnim raises 0 or a negative count to 1.
        switch (baseIMMessage.type) {
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coinGiftMsg = (CoinGiftMsg) baseIMMessage.childMessage;
                if (coinGiftMsg.giftMovieTypeFlag == 1) {
                    return 1;
                }
                return coinGiftMsg.giftNum;
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) baseIMMessage.childMessage;
                if (luckyGiftMsg.giftMovieTypeFlag == 1) {
                    return 1;
                }
                return luckyGiftMsg.giftNum;
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage commonGiftMsg = (CommonGiftMessage) baseIMMessage.childMessage;
                if (commonGiftMsg.giftMovieTypeFlag == 1) {
                    return 1;
                }
                return commonGiftMsg.giftNum;
            default:
                return 0;
        }
    }

    /**
     * 添加任意礼物相关消息
     *
     * @param baseIMMessage
     */
    public void addMediumGiftSVGAMessage(BaseIMMessage baseIMMessage) {
        //获取svga
        String mobileMovieUrl = getSVGAUrlByMsg(baseIMMessage);
        String uId = getBaseIMMsgSenderId(baseIMMessage);
        //先判空
        if (TextUtils.isEmpty(mobileMovieUrl)) {
            // Messages without a playable URL are neither played nor queued.
            return;
        }
        // The result routes the message to the own-gift queue or the shared queue in both branches
        // below.
        boolean isMySelf = TextUtils.equals(AccountManager.getInstance().getUid(), uId);
        int giftCount = getGiftCountByMsg(baseIMMessage);
        // While an animation loads or runs, messages only queue and onFinished pulls the next one.
        // The flag turns true in loadSVGAAnim, before the file lookup, download and parse.
        if (mIsPlaySVGAAnim) {
            if (isMySelf) {//自己的直接放入队列,优先播第一条
                mMySelfGiftMessageQueue.add(baseIMMessage);
            } else {
                mGiftMessageQueue.add(baseIMMessage);
            }
        } else {
            //开始播放svga
            if (isMySelf) {
                //判断私有队列是否为空,如果为空,直接播自己的,其他人不插队
                synchronized (mMySelfGiftMessageQueue) {
                    // With nothing playing and nothing queued, the user's own gift starts at once
                    // with a loop count of 1, whatever its giftNum.
                    if (mMySelfGiftMessageQueue.isEmpty()) {
                        loadSVGAAnim(mobileMovieUrl, 1);
                    } else {
                        //先入队列
                        mMySelfGiftMessageQueue.offer(baseIMMessage);
                        // Offering before polling keeps arrival order: with [A] queued and B
                        // arriving, the queue becomes [A, B], A plays, and B waits for onFinished.
                        BaseIMMessage mPoll = mMySelfGiftMessageQueue.poll();
                        if (mPoll != null) {
                            String svgaUrlByMsg = getSVGAUrlByMsg(mPoll);
                            //先判空
                            if (TextUtils.isEmpty(svgaUrlByMsg)) {
                                return;
                            }
                            loadSVGAAnim(svgaUrlByMsg, 1);
                        }
                    }
                }
            } else {
                synchronized (mGiftMessageQueue) {
                    //判断队列是否为空,如果为空 直接播其他人的礼物,如果队列不为空,则入队列,然后取队首播放
                    if (mGiftMessageQueue.isEmpty()) {
                        loadSVGAAnim(mobileMovieUrl, giftCount);
                    } else {
                        //先入队列
                        mGiftMessageQueue.offer(baseIMMessage);
                        BaseIMMessage mPoll = mGiftMessageQueue.poll();
                        if (mPoll != null) {
                            String svgaUrlByMsg = getSVGAUrlByMsg(mPoll);
                            //先判空
                            if (TextUtils.isEmpty(svgaUrlByMsg)) {
                                return;
                            }
                            loadSVGAAnim(svgaUrlByMsg, giftCount);
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载SVGA动画
     */
    private void loadSVGAAnim(String svgaUrl, int loopCount) {
        //如果为空保证svga隐藏,返回
        if (TextUtils.isEmpty(svgaUrl)) {
            // Returns before the busy flag is set, so an empty URL only hides the view.
            mSVGAImageView.setVisibility(View.GONE);
            return;
        }
        mSVGAImageView.setVisibility(View.VISIBLE);
        mIsPlaySVGAAnim = true;
        if (mSVGAVideoLRUCache != null) {
            mSVGAVideoLRUCache.get(svgaUrl);
        }
        //传入url 先判断去缓存中获取文件
        File fileByUrl = SVGADownloadManager.getInstance().getSVGAFileByUrl(svgaUrl);
        //拿到文件开始播放
        if (fileByUrl != null) {
            //开始播放svga
            playAnimByFile(fileByUrl, svgaUrl, loopCount);
        } else {
            //如果本地没拿到文件,开始下载文件
            SVGADownloadManager.getInstance()
                    .downloadFile(svgaUrl, SVGADownloadManager.getInstance().getSVGAAbsolutePath(),
                            null, new SVGADownloadManager.DownloadFileListener() {
                                @Override
                                public void onDownloading(int progress) {
                                }

                                @Override
                                public void onDownloadSuccess(String url, File file) {
                                    playAnimByFile(file, url, loopCount);
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    // Reported on the download thread; the view is touched on the
                                    // main thread.
                                    mSVGAImageView.post(() -> playNextOrStop());
                                }
                            });
        }
    }

    /**
     * 依据文件播放svga动画
     */
    private void playAnimByFile(File file, String svgaUrl, int loopCount) {
        try {
            // A null view means there is nothing to draw into, so decoding is skipped.
            if (mSVGAImageView == null) {//防止view被销毁
                return;
            }
            // onDestoryView nulls the parser, so a late call rebuilds it from the view's context.
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mSVGAImageView.getContext());
            }
            // The parser reads the file stream under a name from getNameFromUrl, and it reports
            // back through ParseCompletion rather than by returning a value.
            mSVGAParser.decodeFromInputStream(new FileInputStream(file),
                    SVGADownloadManager.getInstance().getNameFromUrl(svgaUrl),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // Rebuilt here for the same reason as the parser, because
                            // onDestoryView nulls the cache.
                            if (mSVGAVideoLRUCache == null) {
                                mSVGAVideoLRUCache = new SVGAVideoLRUCache();
                            }
                            //将解析结果put进cache中
                            mSVGAVideoLRUCache.put(svgaUrl, svgaVideoEntity);
                            playAnim(svgaVideoEntity, loopCount);
                        }

                        @Override
                        public void onError() {
                            // Moves on to the next queued message after a decode error, so the
                            // busy flag is not left set with nothing on screen.
                            playNextOrStop();
                        }
                    }, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            playNextOrStop();
        }
    }

    /**
     * 播放SVGA动画
     *
     * @param svgaVideoEntity svga实体对象
     * @param loopCount       循环次数
     */
    private void playAnim(SVGAVideoEntity svgaVideoEntity, int loopCount) {
        // Any count of zero or below plays once. Example: giftNum 0 gives a loop count of 1.
        int loop = 1;
        if (loopCount > 0) {
            loop = loopCount;
        }
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        mSVGAImageView.setImageDrawable(drawable);
        mSVGAImageView.setLoops(loop);
        // Clears the drawn frame when the animation stops, so the last frame does not stay
        // visible.
        mSVGAImageView.setClearsAfterStop(true);
        mSVGAImageView.startAnimation();
        // This stays true until onFinished or playNextOrStop finds both queues empty.
        mIsPlaySVGAAnim = true;
        // A fresh callback is set on every play. onFinished calls loadSVGAAnim, which ends in
        // another playAnim, so each finished animation starts the next until both queues are
        // empty. Example: own [A] and others [X] play A, then X, then hide the view.
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (mMySelfGiftMessageQueue.isEmpty()) {//代码中自己的队列为空
                    if (mGiftMessageQueue.isEmpty()) {//公屏上的礼物队列也为空的话,结束这次动画
                        mIsPlaySVGAAnim = false;
                        mSVGAImageView.setVisibility(View.GONE);//隐藏
                    } else {//不然循环播放其他人的队列
                        BaseIMMessage mPoll = mGiftMessageQueue.poll();
                        if (mPoll != null) {
                            mSVGAImageView.setVisibility(View.VISIBLE);//播放
                            loadSVGAAnim(getSVGAUrlByMsg(mPoll), getGiftCountByMsg(mPoll));
                        }
                    }
                } else {// 自己的队列不为空 一直循环播放自己的队列，直到播完为止,才开始播放其他人的队列
                    BaseIMMessage mMySelfPoll = mMySelfGiftMessageQueue.poll();
                    if (mMySelfPoll != null) {
                        mSVGAImageView.setVisibility(View.VISIBLE);//播放
                        loadSVGAAnim(getSVGAUrlByMsg(mMySelfPoll), getGiftCountByMsg(mMySelfPoll));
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
     * A file that fails to download or decode plays nothing; the next queued message is tried.
     */
    private void playNextOrStop() {
        // Uses the same priority as onFinished: the user's own gifts first, then everyone else's.
        BaseIMMessage mPoll = mMySelfGiftMessageQueue.poll();
        if (mPoll == null) {
            mPoll = mGiftMessageQueue.poll();
        }
        if (mPoll != null) {
            loadSVGAAnim(getSVGAUrlByMsg(mPoll), getGiftCountByMsg(mPoll));
            return;
        }
        // Both queues are empty, so the manager becomes idle and a new message can start playback
        // directly.
        mIsPlaySVGAAnim = false;
        mSVGAImageView.setVisibility(View.GONE);
    }

    //根据url计算出md5值作为key缓存svga文件
    private String cacheKey(String url) {
        // Computes the MD5 digest of the URL's UTF-8 bytes and turns it into a 32-character
        // lowercase hex string through bytesToHexString.
        MessageDigest mDigest;
        try {
            mDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mDigest = null;
        }
        mDigest.update(url.getBytes(Charset.forName("UTF-8")));
        return bytesToHexString(mDigest.digest());
    }

    private String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF keeps negative bytes from expanding to eight hex digits, and
            // single digits get a leading zero. Example: byte -1 gives "ff", and byte 10 gives
            // "a", which becomes "0a".
            String temp = Integer.toHexString(0xFF & aByte);
            if (temp.length() == 1) {
                sb.append("0");
            }
            sb.append(temp);
        }
        return sb.toString();
    }


    /**
     * A small LRU map: cacheKeyList keeps keys ordered from least to most recently used, and
     * cacheMap holds the entities. Both must change together so their sizes stay equal.
     */
    static class SVGAVideoLRUCache {
        final static int MAX_CACHE_SIZE = 10;
        LinkedList<String> cacheKeyList;
        Map<String, SVGAVideoEntity> cacheMap;

        SVGAVideoLRUCache() {
            cacheKeyList = new LinkedList<>();
            cacheMap = new HashMap<>();
        }

        /**
         * A hit moves the key to the tail, marking it as most recently used; a miss returns null
         * and leaves the order unchanged.
         */
        SVGAVideoEntity get(String key) {
            if (cacheMap.containsKey(key)) {
                //刷新访问队列,lru策略
                cacheKeyList.remove(key);
                cacheKeyList.addLast(key);
                return cacheMap.get(key);
            }
            return null;
        }

        void put(String key, SVGAVideoEntity value) {
            // Putting a key that is already present only refreshes its position; the stored entity
            // is not replaced.
            if (cacheMap.containsKey(key)) {
                cacheKeyList.remove(key);
                cacheKeyList.addLast(key);
            } else {
                // At ten keys the head is evicted first. Example: the eleventh distinct URL
                // removes the least recently used of the ten.
                if (cacheKeyList.size() >= MAX_CACHE_SIZE) {
                    String firstKey = cacheKeyList.removeFirst();
                    cacheMap.remove(firstKey);
                    cacheKeyList.addLast(key);
                } else {
                    cacheKeyList.addLast(key);
                }
                cacheMap.put(key, value);
            }
        }

        void clear() {
            cacheKeyList.clear();
            cacheMap.clear();
        }
    }

    @Override
    public void onCreateView() {
    }

    /**
     * Empties the own-gift queue under the same lock that addMediumGiftSVGAMessage takes on that
     * queue.
     */
    public void clearMySelfQueue() {
        synchronized (mMySelfGiftMessageQueue) {
            if (mMySelfGiftMessageQueue != null) {
                Iterator<BaseIMMessage> iterator = mMySelfGiftMessageQueue.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onDestoryView() {
        clearMySelfQueue();
        if (mGiftMessageQueue != null) {
            this.mGiftMessageQueue.clear();
        }
        // Stops the running animation and clears its frame. The parser and cache are then nulled;
        // playAnimByFile rebuilds both if a late download or decode callback still arrives.
        mSVGAImageView.stopAnimation(true);
        mSVGAParser = null;
        if (mSVGAVideoLRUCache != null) {
            mSVGAVideoLRUCache.clear();
        }
        mSVGAVideoLRUCache = null;
    }

    /**
     * Unlike onDestoryView, this keeps the parser and the cache object, so the manager can go on
     * receiving messages without a new bindView.
     */
    public void clearData() {
        if (mGiftMessageQueue != null) {
            mGiftMessageQueue.clear();
        }
        if (mMySelfGiftMessageQueue != null) {
            mMySelfGiftMessageQueue.clear();
        }
        mSVGAImageView.stopAnimation(true);
        if (mSVGAVideoLRUCache != null) {
            mSVGAVideoLRUCache.clear();
        }
    }

    /**
     * The pause, stop and resume hooks from ViewManagerInf do nothing in this manager.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }
}
