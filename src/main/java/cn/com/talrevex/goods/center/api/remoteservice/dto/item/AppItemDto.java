/*
 * A serializable record of a goods as placed in one app, linking appId to a platform itemId, with
 * its source type, automatic off-shelf date, remaining stock and daily limit. The SourceType*
 * constants are integer codes for sourceType, and opType packs boolean flags into one integer that
 * isOpTypeAppItem reads by bit index.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 开发者商品(app item)
 */
@Data
public class AppItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SourceTypeOperatingActivity = 1;
    public static final int SourceTypeSingleLottery = 3;
    public static final int SourceTypeManualLottery = 4;
    public static final int SourceTypeAppShakeLottery = 7;
    public static final int SourceTypeHdtoolTiger = 9;
    public static final int SourceTypeHdtoolTurntable = 10;
    public static final int SourceTypeGameSanta = 20;
    public static final int SourceTypeGameYearAward = 21;
    public static final int SourceTypeGameGirl = 22;
    public static final int SourceTypeGameJiong = 23;
    public static final int SourceTypeNgame = 28;
    public static final int SourceTypeTalrevexQuestionAnswer = 30;
    public static final int SourceTypeTalrevexQuizz = 41;
    public static final int SourceTypeGuess = 42;

    private Long id;
    private Long appId;
    private Long itemId;
    private String type;
    /** 按位标记, 第 index 位见 ItemBaseDto.OpType* */
    private Integer opType;
    private Integer sourceType;
    private Date autoOffDate;
    private Date gmtCreate;
    private Long remaining;
    /** 每日限量, null 或 -1 不限 */
    private Integer limitEverydayQuantity;

    /**
     * Tests bit index of opType, with bit 0 as the lowest. opType 5 is binary 101, so index 0 and
     * index 2 give true and index 1 gives false; a null opType gives false for every index.
     */
    public boolean isOpTypeAppItem(int index) {
        return opType != null && (opType & (1 << index)) != 0;
    }
}
