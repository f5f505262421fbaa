/*
 * Plays full-screen SVGA gift animations for gift IM messages one at a time, queueing any that
 * arrive while one is loading or playing. addSVGAGiftMessage picks the movie URL for the current
 * orientation and sorts the message by sender into a queue for the current user or a queue for
 * everyone else. loadSVGAAnim then takes a local file from SVGADownloadManager or downloads it,
 * playAnimByFile decodes it, and playAnim starts the view. When an animation finishes or a load
 * fails, the next message is taken from the current user's queue before the other queue. bindView
 * must run before any other call, because it creates the parser, the cache and both queues.
 */
package com.dorredor.liveroom.svga;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.dorredor.http.AccountManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.inf.ViewManagerInf;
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

public class BigGiftSVGAAnimManager implements ViewManagerInf<SVGAImageView> {

    /**
     * Single view shared by every animation; each new drawable and callback replaces the previous
     * one.
     */
    private SVGAImageView mSVGAImageView;
    /**
     * True from the moment loadSVGAAnim starts until both queues have been drained; while it is
     * true, addSVGAGiftMessage only queues messages.
     */
    private boolean mIsPlaySVGAAnim = false;
    private SVGAParser mSVGAParser;
    /**
     * Decoded entities keyed by movie URL, holding at most ten entries.
     */
    private SVGAVideoLRUCache mSVGAVideoLRUCache;


    /**
     * Gifts from other senders; each plays with its gift count as the loop count.
     */
    private ConcurrentLinkedQueue<BaseIMMessage> mGiftMessageQueue;
    /**
     * Gifts whose sender id equals the logged-in account's uid; each plays once and is served
     * before the other queue.
     */
    private ConcurrentLinkedQueue<BaseIMMessage> mMySelfGiftMessageQueue;

    @Override
    public void bindView(SVGAImageView view) {
        this.mSVGAImageView = view;
        mSVGAParser = new SVGAParser(mSVGAImageView.getContext());
        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
        mGiftMessageQueue = new ConcurrentLinkedQueue<>();
        mMySelfGiftMessageQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Reads the current configuration on every call, so a rotation is picked up by the next
     * message.
     */
    private boolean isLandscapeScreen() {
        Configuration configuration = mSVGAImageView.getContext().getResources().getConfiguration();
        int ori = configuration.orientation;
        return ori == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 获取SVGA路由
     */
    private String getSVGAUrlByMsg(BaseIMMessage msg) {
        // The empty default is returned for a message type none of the cases handle, and the
        // caller then drops the message.
        String svgaUrl = "";
        boolean isLandscape = isLandscapeScreen();
        switch (msg.type) {
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coinGiftMsg = (CoinGiftMsg) msg.childMessage;
                // Only a movie type flag of 2 yields a URL; any other flag returns null so the
                // message is ignored.
                if (coinGiftMsg.giftMovieTypeFlag == 2) {
                    svgaUrl = isLandscape ? coinGiftMsg.mobileLandscapeMovieUrl : coinGiftMsg.mobileMovieUrl;
                } else {
                    return null;
                }
                break;
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) msg.childMessage;
                if (luckyGiftMsg.giftMovieTypeFlag == 2) {
                    svgaUrl = isLandscape ? luckyGiftMsg.mobileLandscapeMovieUrl : luckyGiftMsg.mobileMovieUrl;
                } else {
                    return null;
                }
                break;
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage giftMsg = (CommonGiftMessage) msg.childMessage;
                if (giftMsg.giftMovieTypeFlag == 2) {
                    svgaUrl = isLandscape ? giftMsg.mobileLandscapeMovieUrl : giftMsg.mobileMovieUrl;
                } else {
                    return null;
                }
                break;
        }
        return svgaUrl;
    }

    private int getGiftCountByMsg(BaseIMMessage msg) {
        // Stays 0 for any other message type.
        int count = 0;
        switch (msg.type) {
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coinGiftMsg = (CoinGiftMsg) msg.childMessage;
                count = coinGiftMsg.giftNum;
                break;
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) msg.childMessage;
                count = luckyGiftMsg.giftNum;
                break;
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage giftMsg = (CommonGiftMessage) msg.childMessage;
                count = giftMsg.giftNum;
                break;
        }
        return count;
    }

    /**
     * Returns the sender uid as text, or null when the child message is missing or the type is not
     * one of the three gift types.
     */
    private String getBaseIMMsgSenderId(BaseIMMessage msg) {
        switch (msg.type) {
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coinGiftMsg = (CoinGiftMsg) msg.childMessage;
                if (coinGiftMsg == null) {
                    return null;
                }
                return String.valueOf(coinGiftMsg.uid);
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) msg.childMessage;
                if (luckyGiftMsg == null) {
                    return null;
                }
                return String.valueOf(luckyGiftMsg.uid);
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage giftMsg = (CommonGiftMessage) msg.childMessage;
                if (giftMsg == null) {
                    return null;
                }
                return String.valueOf(giftMsg.uid);
        }
        return null;
    }

    /**
     * Drops the message when no SVGA URL results, for example when the flag is not 2 or the
     * orientation's URL is empty. A null sender id never matches the account uid, so such gifts go
     * to the general queue.
     */
    public void addSVGAGiftMessage(BaseIMMessage msg) {
        String svgaUrl = getSVGAUrlByMsg(msg);
        String time = getBaseIMMsgSenderId(msg);
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        // The sender id, held in time, decides both the queue and the loop count.
        boolean isMySelf = TextUtils.equals(AccountManager.getInstance().getUid(), time);
        int giftCount = getGiftCountByMsg(msg);
        if (mIsPlaySVGAAnim) {//播放时
            if (isMySelf) {
                mMySelfGiftMessageQueue.add(msg);
            } else {
                mGiftMessageQueue.add(msg);
            }
        } else {//未播放
            if (isMySelf) {
                synchronized (mMySelfGiftMessageQueue) {
                    if (mMySelfGiftMessageQueue.isEmpty()) {
                        // The current user's gifts always loop once, whatever their gift count.
                        loadSVGAAnim(svgaUrl, 1);
                    } else {
                        mMySelfGiftMessageQueue.offer(msg);
                        BaseIMMessage head = mMySelfGiftMessageQueue.poll();
                        if (head != null) {
                            svgaUrl = getSVGAUrlByMsg(head);
                            if (TextUtils.isEmpty(svgaUrl)) {
                                return;
                            }
                            loadSVGAAnim(svgaUrl, 1);
                        }
                    }
                }
            } else {
                // Locks on the same queue object that clearMySelfQueue and the other branch lock
                // on, so the check-then-poll sequence runs as one step.
                synchronized (mGiftMessageQueue) {
                    if (mGiftMessageQueue.isEmpty()) {
                        loadSVGAAnim(svgaUrl, giftCount);
                    } else {
                        mGiftMessageQueue.offer(msg);
                        BaseIMMessage head = mGiftMessageQueue.poll();
                        if (head != null) {
                            svgaUrl = getSVGAUrlByMsg(head);
                            if (TextUtils.isEmpty(svgaUrl)) {
                                return;
                            }
                            loadSVGAAnim(svgaUrl, giftCount);
                        }
                    }
                }
            }
        }
    }


    /**
     * 从队列中播放
     */
    private void loadSVGAAnim(String svgaUrl, int count) {
        // An empty URL hides the view without clearing the playing flag.
        if (TextUtils.isEmpty(svgaUrl)) {
            mSVGAImageView.setVisibility(View.GONE);
            return;
        }
        mSVGAImageView.setVisibility(View.VISIBLE);
        // Set before the download or decode starts, so messages arriving in the meantime are
        // queued instead of starting a second load.
        mIsPlaySVGAAnim = true;

        if (mSVGAVideoLRUCache != null) {
            mSVGAVideoLRUCache.get(svgaUrl);
        }
        // A file already on disk is played at once; otherwise it is fetched into the SVGA
        // directory and played from the download callback.
        File svgaFile = SVGADownloadManager.getInstance().getSVGAFileByUrl(svgaUrl);
        if (svgaFile != null) {
            playAnimByFile(svgaFile, svgaUrl, count);
        } else {
            SVGADownloadManager.getInstance().downloadFile(svgaUrl, SVGADownloadManager.getInstance().getSVGAAbsolutePath(), null, new SVGADownloadManager.DownloadFileListener() {
                @Override
                public void onDownloadSuccess(String url, File file) {
                    playAnimByFile(file, url, count);
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // Reported on the download thread; the view is touched on the main thread.
                    mSVGAImageView.post(() -> playNextOrStop());
                }

                @Override
                public void onDownloading(int progress) {

                }
            });
        }

    }


    /**
     * Decodes the file, caches the entity under its URL, then plays it. A missing file is logged
     * and the next queued gift is tried.
     */
    private void playAnimByFile(File file, String url, int count) {
        try {
            // A null view means the manager is not bound, and nothing is played.
            if (mSVGAImageView == null) {
                return;
            }
            if (mSVGAParser == null) {
                // Recreated here because onDestoryView sets the parser to null.
                mSVGAParser = new SVGAParser(mSVGAImageView.getContext());
            }
            FileInputStream inputStream = new FileInputStream(file);
            mSVGAParser.decodeFromInputStream(inputStream, SVGADownloadManager.getInstance().getNameFromUrl(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (mSVGAVideoLRUCache == null) {
                        // Recreated for the same reason, since onDestoryView also drops the cache.
                        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
                    }
                    mSVGAVideoLRUCache.put(url, videoItem);
                    playAnim(videoItem, count);
                }

                @Override
                public void onError() {
                    playNextOrStop();
                }
            }, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            playNextOrStop();
        }
    }

    /**
     * 播放动画
     */
    private void playAnim(SVGAVideoEntity videoItem, int count) {
        // Each play builds a new drawable from the entity, so a cached entity can be reused across
        // plays.
        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
        mSVGAImageView.setImageDrawable(svgaDrawable);
        // The loop count is the gift count for other senders and 1 for the current user, so 5
        // gifts from another user play the movie five times.
        mSVGAImageView.setLoops(count);
        // Clears the last frame from the view when playback stops.
        mSVGAImageView.setClearsAfterStop(true);
        mSVGAImageView.startAnimation();
        // Also set when loading begins in loadSVGAAnim, so messages arriving during download or
        // decoding are queued.
        mIsPlaySVGAAnim = true;
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // The current user's queue is checked first, so its gifts jump ahead of any
                // waiting gifts from others.
                if (mMySelfGiftMessageQueue.isEmpty()) {
                    if (mGiftMessageQueue.isEmpty()) {
                        // The playing flag returns to false only when both queues are empty.
                        mIsPlaySVGAAnim = false;
                        mSVGAImageView.setVisibility(View.GONE);
                    } else {
                        BaseIMMessage pull = mGiftMessageQueue.poll();
                        if (pull != null) {
                            mSVGAImageView.setVisibility(View.VISIBLE);
                            // getSVGAUrlByMsg is not checked here; if it returns empty,
                            // loadSVGAAnim hides the view.
                            loadSVGAAnim(getSVGAUrlByMsg(pull), getGiftCountByMsg(pull));
                        }
                    }
                } else {
                    BaseIMMessage pull = mMySelfGiftMessageQueue.poll();
                    if (pull != null) {
                        mSVGAImageView.setVisibility(View.VISIBLE);
                        loadSVGAAnim(getSVGAUrlByMsg(pull), 1);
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
     * Failure path for downloads, decode errors and missing files: plays the next queued gift with
     * the same priority as onFinished, or clears the flag and hides the view when both queues are
     * empty.
     */
    private void playNextOrStop() {
        BaseIMMessage pull = mMySelfGiftMessageQueue.poll();
        if (pull != null) {
            loadSVGAAnim(getSVGAUrlByMsg(pull), 1);
            return;
        }
        pull = mGiftMessageQueue.poll();
        if (pull != null) {
            loadSVGAAnim(getSVGAUrlByMsg(pull), getGiftCountByMsg(pull));
            return;
        }
        mIsPlaySVGAAnim = false;
        mSVGAImageView.setVisibility(View.GONE);
    }

    /**
     * Builds a lowercase hex MD5 of the URL's UTF-8 bytes, two characters per byte, giving a
     * 32-character string.
     */
    private String cacheKey(String url) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.update(url.getBytes(Charset.forName("UTF-8")));
        byte[] bytes = digest.digest();
        String resultString = "";

        for (byte b : bytes) {
            resultString += String.format("%02x", b);
        }
        return resultString;
    }


    /**
     * Holds the queue's monitor while removing entries one by one through the iterator.
     */
    public void clearMySelfQueue() {
        synchronized (mMySelfGiftMessageQueue) {
            if (null != mMySelfGiftMessageQueue && !mMySelfGiftMessageQueue.isEmpty()) {
                Iterator<BaseIMMessage> iterator = mMySelfGiftMessageQueue.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onCreateView() {

    }


    @Override
    public void onDestoryView() {
        clearMySelfQueue();
        if (null != mGiftMessageQueue) {
            mGiftMessageQueue.clear();
        }
        mSVGAImageView.stopAnimation(true);
        mSVGAParser = null;
        if (mSVGAVideoLRUCache != null) {
            mSVGAVideoLRUCache.clear();
            mSVGAVideoLRUCache = null;
        }
    }

    /**
     * Empties the queues, stops playback and empties the cache, but keeps the parser and cache
     * objects so the manager stays usable.
     */
    public void clearData() {
        if (null != mGiftMessageQueue) {
            mGiftMessageQueue.clear();
        }
        if (null != mMySelfGiftMessageQueue) {
            mMySelfGiftMessageQueue.clear();
        }
        mSVGAImageView.stopAnimation(true);
        if (mSVGAVideoLRUCache != null) {
            mSVGAVideoLRUCache.clear();
        }
    }


    @Override
    public void onPause() {

    }



    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Least-recently-used map of decoded SVGA entities, with keys ordered from least recent at the
     * head of the list to most recent at the tail.
     */
    static class SVGAVideoLRUCache {
        final static int MAX_CACHE_SIZE = 10;

        LinkedList<String> cacheKeyList = new LinkedList<>();
        Map<String, SVGAVideoEntity> cacheMap = new HashMap<>();

        /**
         * A hit moves the key to the tail, marking it most recent; a miss returns null without
         * changing the order.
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

        /**
         * Putting an existing key only refreshes its position and keeps the old entity. With ten
         * keys already stored, a new key evicts the head key and its entity, so the size never
         * goes above ten.
         */
        void put(String key, SVGAVideoEntity value) {
            if (cacheMap.containsKey(key)) {
                cacheKeyList.remove(key);
                cacheKeyList.addLast(key);
            } else {
                if (cacheKeyList.size() >= MAX_CACHE_SIZE) {
                    String t = cacheKeyList.removeFirst();
                    cacheMap.remove(t);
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

}
