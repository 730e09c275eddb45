/*
 * Keeps two fixed sets of response model classes and answers whether a given class belongs to the
 * first or the second. Both lists are filled once in the static initializer, which the JVM runs
 * before either query method can execute, so callers see the full contents. Membership is tested
 * by exact Class equality, so a subclass of a listed model is not counted. A class listed in
 * neither set makes both queries return false.
 */
package com.dalretec.modellib.net.response;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.AppConfigInfo;
import com.dalretec.modellib.data.model.BalanceInfo;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.CallInfo;
import com.dalretec.modellib.data.model.ChatInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FriendInfo;
import com.dalretec.modellib.data.model.MatchInfo;
import com.dalretec.modellib.data.model.MedalInfo;
import com.dalretec.modellib.data.model.NoticeInfo;
import com.dalretec.modellib.data.model.ProfileInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RankInfo;
import com.dalretec.modellib.data.model.ShareInfo;
import com.dalretec.modellib.data.model.SignInInfo;
import com.dalretec.modellib.data.model.TaskInfo;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.data.model.VisitorInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.group.GroupInfo;
import com.dalretec.modellib.data.model.group.GroupListInfo;
import com.dalretec.modellib.data.model.group.GroupMemberInfo;
import com.dalretec.modellib.data.model.home.HomeBannerInfo;
import com.dalretec.modellib.data.model.home.HomeEntryInfo;
import com.dalretec.modellib.data.model.home.HomeFilterInfo;
import com.dalretec.modellib.data.model.home.HomeItemInfo;
import com.dalretec.modellib.data.model.home.HomeListInfo;
import com.dalretec.modellib.data.model.home.HomeNoticeInfo;
import com.dalretec.modellib.data.model.home.HomeRecommendInfo;
import com.dalretec.modellib.data.model.home.HomeTabInfo;
import com.dalretec.modellib.data.model.live.LiveAudienceInfo;
import com.dalretec.modellib.data.model.live.LiveGiftInfo;
import com.dalretec.modellib.data.model.live.LiveInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRankInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveUserInfo;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.MsgNoticeInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static state, with no instance members, and is used through its two static checks.
 */
public class ModelRegistry {

    /**
     * These are raw, mutable, unsynchronized lists that are written only in the static block, so
     * reads after class initialization see stable contents.
     */
    private static List<Class> primaryModels = new ArrayList<>();
    /**
     * Shares no entry with primaryModels, so at most one of the two checks can be true for any
     * class.
     */
    private static List<Class> secondaryModels = new ArrayList<>();

    static {
        // Twenty-one classes go into the first set. A class added here should not also be added
        // below, or both checks would report it.
        primaryModels.add(ProfileInfo.class);
        primaryModels.add(BalanceInfo.class);
        primaryModels.add(LiveInfo.class);
        primaryModels.add(LiveInitResult.class);
        primaryModels.add(StartLiveResult.class);
        primaryModels.add(LiveRoomResult.class);
        primaryModels.add(LiveAudienceInfo.class);
        primaryModels.add(LiveGiftInfo.class);
        primaryModels.add(LiveUserInfo.class);
        primaryModels.add(LiveRankInfo.class);
        primaryModels.add(AppConfigInfo.class);
        primaryModels.add(SignInInfo.class);
        primaryModels.add(MsgUserInfo.class);
        primaryModels.add(ErrorDialogInfo.class);
        primaryModels.add(MatchInfo.class);
        primaryModels.add(VersionInfo.class);
        primaryModels.add(GiftInfo.class);
        primaryModels.add(MsgNoticeInfo.class);
        primaryModels.add(ShareInfo.class);
        primaryModels.add(BannerInfo.class);
        primaryModels.add(NoticeInfo.class);

        // Twenty-two classes go into the second set. The order within either list has no effect,
        // since lookups only ask whether a class is present.
        secondaryModels.add(ChatInfo.class);
        secondaryModels.add(CallInfo.class);
        secondaryModels.add(GroupInfo.class);
        secondaryModels.add(GroupMemberInfo.class);
        secondaryModels.add(HomeBannerInfo.class);
        secondaryModels.add(HomeTabInfo.class);
        secondaryModels.add(HomeListInfo.class);
        secondaryModels.add(HomeItemInfo.class);
        secondaryModels.add(HomeNoticeInfo.class);
        secondaryModels.add(HomeEntryInfo.class);
        secondaryModels.add(HomeFilterInfo.class);
        secondaryModels.add(HomeRecommendInfo.class);
        secondaryModels.add(RandomBoxCheckInfo.class);
        secondaryModels.add(FriendInfo.class);
        secondaryModels.add(Account.class);
        secondaryModels.add(RankInfo.class);
        secondaryModels.add(MedalInfo.class);
        secondaryModels.add(TaskInfo.class);
        secondaryModels.add(VisitorInfo.class);
        secondaryModels.add(DynamicInfo.class);
        secondaryModels.add(GroupListInfo.class);
        secondaryModels.add(RandomBoxPrizeResult.class);
    }

    /**
     * Does a linear scan with equals over the list. Passing null returns false, because no null
     * entry is ever added.
     */
    public static boolean isPrimaryModel(Class clazz) {
        return primaryModels.contains(clazz);
    }

    /**
     * Runs the same lookup as isPrimaryModel against the second list, with the same null and
     * subclass behaviour.
     */
    public static boolean isSecondaryModel(Class clazz) {
        return secondaryModels.contains(clazz);
    }

}
