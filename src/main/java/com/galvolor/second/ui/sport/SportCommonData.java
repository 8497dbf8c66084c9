/*
 * Translates a device capability record (the boolean sport flags in FunctionInfos) and integer
 * sport codes into what the sport screens show: localized names, drawable ids, intensity numbers
 * and SportModelData entries. Several methods build parallel lists by testing the same flags in
 * the same order, so index i of the name list, the small-image list, the selected and unselected
 * image lists and getSportModelList all describe one sport. Lookups such as getNameBySportType,
 * getBigImagetBySportType and getSportTypeByName go the other way, from a Constants code or a
 * displayed name to resources, and fall back to a fixed default when nothing matches. Strings come
 * either from a Resources argument or from the application's resources reached through
 * MyApplication. Matching by name only works while both sides were resolved under the same locale.
 */
package com.galvolor.second.ui.sport;

import android.content.Context;
import android.content.res.Resources;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.vallelia.veryfitpro.module.device.more.SportModelData;
import com.vallelia.veryfitpro.module.device.more.SportModelDataSupportSort;
import com.galvolor.second.ui.sport.model.SportType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and no field is kept, so each call rebuilds its result from its arguments
 * and the current resource configuration. A list a caller holds does not change when the locale or
 * the capability flags change later; it must be rebuilt.
 */
public class SportCommonData {


	/**
	 * Returns false for a null array instead of throwing. Otherwise the array is searched with
	 * equals, so matching is exact and case-sensitive, and a null value matches only a null
	 * element. Example: ({"Run","Walk"}, "run") gives false, while ({"Run","Walk"}, "Run") gives
	 * true.
	 */
	public static boolean isContains(String[] array, String value) {
		if (null == array)
			return false;

		// Arrays.asList wraps the array without copying its elements, so the check is a single
		// linear scan over the original array.
		List<String> arrayList = Arrays.asList(array);
		return arrayList.contains(value);
	}

	/**
	 * Reads the haveGPSSportTypes string array from the given context's resources, so the names
	 * come back in that context's current language. The result can be passed straight to
	 * isContains to test one display name against it.
	 */
	public static String[] getHaveGpsNames(Context context){
		Resources resources = context.getResources();
		String[] strings = resources.getStringArray(R.array.haveGPSSportTypes);
		return strings;
	}

	// -----------------------------------------------------------------------sport_type
	// Builds a map that is never returned; always returns null
	public static ArrayList<Map<Integer, String>> getSportTypeByFunctionInfos(Resources resources, FunctionInfos functionInfo) {
		ArrayList<Map<Integer, String>> list = new ArrayList<Map<Integer, String>>();
		Map<Integer, String> map = new HashMap<Integer, String>();
		if (functionInfo.sport_type0_walk) {
			map.put(R.drawable.type_walk, resources.getString(R.string.walk));
		}
		if (functionInfo.sport_type0_walk) {
			map.put(R.drawable.type_walk, resources.getString(R.string.walk));
		}
		if (functionInfo.sport_type0_walk) {
			map.put(R.drawable.type_walk, resources.getString(R.string.walk));
		}
		if (functionInfo.sport_type0_walk) {
			map.put(R.drawable.type_walk, resources.getString(R.string.walk));
		}

		return null;
	}

	/**
	 * Builds one SportType (localized name, large sport_more drawable, Constants code) for each
	 * set flag, in the fixed order of the checks below and not in Constants order. For every code
	 * it adds, the drawable equals what getBigImagetBySportType returns and the name equals
	 * getNameBySportType, so an entry can be rebuilt from its code alone. A record with no flags
	 * set yields an empty list, never null; a null functionInfo throws NullPointerException on the
	 * first field read.
	 */
	public static ArrayList<SportType> getSportTypes(FunctionInfos functionInfo, Resources resources) {
		ArrayList<SportType> list = new ArrayList<SportType>();
		if (functionInfo.sport_type0_walk) {
		}
		if (functionInfo.sport_type0_run) {
		}
		if (functionInfo.sport_type0_by_bike) {
		}
		if (functionInfo.sport_type0_on_foot) {
		}
		if (functionInfo.sport_type0_swim) {
			list.add(new SportType(resources.getString(R.string.sport_type0_swim), R.drawable.sport_more_youyong, Constants.SPORT_TYPE_SWIM));
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(new SportType(resources.getString(R.string.sport_type0_mountain_climbing), R.drawable.sport_more_dengshan, Constants.SPORT_TYPE_CLIMB));
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(new SportType(resources.getString(R.string.sport_type0_badminton), R.drawable.sport_more_yumaoqiu, Constants.SPORT_TYPE_BADMINTON));
		}
		if (functionInfo.sport_type0_other) {
			list.add(new SportType(resources.getString(R.string.sport_type0_other), R.drawable.sport_more_qita, Constants.SPORT_TYPE_OTHER));
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(new SportType(resources.getString(R.string.sport_type1_fitness), R.drawable.sport_more_jianshen, Constants.SPORT_TYPE_FITNESS));
		}
		if (functionInfo.sport_type1_spinning) {
			list.add(new SportType(resources.getString(R.string.sport_type1_spinning), R.drawable.sport_more_donggandanche, Constants.SPORT_TYPE_DYNAMIC));
		}
		if (functionInfo.sport_type1_ellipsoid) {
			list.add(new SportType(resources.getString(R.string.sport_type1_ellipsoid), R.drawable.sport_more_tuoyuanqiu, Constants.SPORT_TYPE_ELLIPOSID));
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(new SportType(resources.getString(R.string.sport_type1_treadmill), R.drawable.sport_more_paobuji, Constants.SPORT_TYPE_TREADMILL));
		}
		if (functionInfo.sport_type1_sit_up) {
			list.add(new SportType(resources.getString(R.string.sport_type1_sit_up), R.drawable.sport_more_yangwoqizuo, Constants.SPORT_TYPE_SIT_UP));
		}
		if (functionInfo.sport_type1_push_up) {
			list.add(new SportType(resources.getString(R.string.sport_type1_push_up), R.drawable.sport_more_fuwocheng, Constants.SPORT_TYPE_PUSHUP));
		}
		if (functionInfo.sport_type1_dumbbell) {
			list.add(new SportType(resources.getString(R.string.sport_type1_dumbbell), R.drawable.sport_more_yaling, Constants.SPORT_TYPE_DUMBBELLS));
		}
		if (functionInfo.sport_type1_weightlifting) {
			list.add(new SportType(resources.getString(R.string.sport_type1_weightlifting), R.drawable.sport_more_juzhong, Constants.SPORT_TYPE_LIFTING));
		}
		if (functionInfo.sport_type2_bodybuilding_exercise) {
			list.add(new SportType(resources.getString(R.string.sport_type2_bodybuilding_exercise), R.drawable.sport_more_jianshencao, Constants.SPORT_TYPE_AEROBICS));
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(new SportType(resources.getString(R.string.sport_type2_yoga), R.drawable.sport_more_yujia, Constants.SPORT_TYPE_YOGA));
		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(new SportType(resources.getString(R.string.sport_type2_rope_skipping), R.drawable.sport_more_tiaosheng, Constants.SPORT_TYPE_ROPE));
		}
		if (functionInfo.sport_type2_table_tennis) {
			list.add(new SportType(resources.getString(R.string.sport_type2_table_tennis), R.drawable.sport_more_pingpang, Constants.SPORT_TYPE_PINGPONG));
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(new SportType(resources.getString(R.string.sport_type2_basketball), R.drawable.sport_more_lanqiu, Constants.SPORT_TYPE_BASKETBALL));
		}
		if (functionInfo.sport_type2_footballl) {
			list.add(new SportType(resources.getString(R.string.sport_type2_footballl), R.drawable.sport_more_zuqiu, Constants.SPORT_TYPE_SOCKER));
		}
		if (functionInfo.sport_type2_volleyball) {
			list.add(new SportType(resources.getString(R.string.sport_type2_volleyball), R.drawable.sport_more_paiqiu, Constants.SPORT_TYPE_VOLLEYBALL));
		}
		if (functionInfo.sport_type2_tennis) {
			list.add(new SportType(resources.getString(R.string.sport_type2_tennis), R.drawable.sport_more_wangqiu, Constants.SPORT_TYPE_TENNISBALL));
		}
		if (functionInfo.sport_type3_golf) {
			list.add(new SportType(resources.getString(R.string.sport_type3_golf), R.drawable.sport_more_gaoerfu, Constants.SPORT_TYPE_GOLF));
		}
		if (functionInfo.sport_type3_baseball) {
			list.add(new SportType(resources.getString(R.string.sport_type3_baseball), R.drawable.sport_more_bangqiu, Constants.SPORT_TYPE_BASEBALL));
		}
		if (functionInfo.sport_type3_skiing) {
			list.add(new SportType(resources.getString(R.string.sport_type3_skiing), R.drawable.sport_more_huaxue, Constants.SPORT_TYPE_SKI));
		}
		if (functionInfo.sport_type3_roller_skating) {
			list.add(new SportType(resources.getString(R.string.sport_type3_roller_skating), R.drawable.sport_more_lunhua, Constants.SPORT_TYPE_ROLLER));
		}
		if (functionInfo.sport_type3_dance) {
			list.add(new SportType(resources.getString(R.string.sport_type3_dance), R.drawable.sport_more_wudao, Constants.SPORT_TYPE_DANCING));
		}

		return list;
	}

	/**
	 * Covers only ten sports, checked in the order golf, treadmill, yoga, rope skipping, swim,
	 * basketball, badminton, fitness, climbing, dance. getSportTypeImages checks the same ten
	 * flags in the same order, so the two lists line up index by index. Example: with only yoga
	 * and dance set, this returns [yoga name, dance name] and getSportTypeImages returns
	 * [type_yoga, type_dance].
	 */
	public static ArrayList<String> getSportTypeNames(FunctionInfos functionInfo, Resources resources) {
		ArrayList<String> list = new ArrayList<String>();
		if (functionInfo.sport_type3_golf) {
			list.add(resources.getString(R.string.sport_type3_golf));
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(resources.getString(R.string.sport_type1_treadmill));
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(resources.getString(R.string.sport_type2_yoga));

		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(resources.getString(R.string.sport_type2_rope_skipping));
		}
		if (functionInfo.sport_type0_swim) {
			list.add(resources.getString(R.string.sport_type0_swim));
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(resources.getString(R.string.sport_type2_basketball));
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(resources.getString(R.string.sport_type0_badminton));
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(resources.getString(R.string.sport_type1_fitness));
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(resources.getString(R.string.sport_type0_mountain_climbing));
		}
		if (functionInfo.sport_type3_dance) {
			list.add(resources.getString(R.string.sport_type3_dance));
		}

		return list;
	}

	/**
	 * Needs no Resources because it returns drawable ids only, the small type_ icons rather than
	 * the sport_type_ timeline icons used further down. Keep the flag order identical to
	 * getSportTypeNames, or the paired lists shift out of step and names get the wrong icons.
	 */
	public static ArrayList<Integer> getSportTypeImages(FunctionInfos functionInfo) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		if (functionInfo.sport_type3_golf) {
			list.add(R.drawable.type_golf);
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(R.drawable.type_treadmill);
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(R.drawable.type_yoga);
		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(R.drawable.type_rope_skipping);
		}
		if (functionInfo.sport_type0_swim) {
			list.add(R.drawable.type_swimming);
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(R.drawable.type_basketball);
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(R.drawable.type_badminton);
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(R.drawable.type_bodybuilding);
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(R.drawable.type_mountaineering);
		}
		if (functionInfo.sport_type3_dance) {
			list.add(R.drawable.type_dance);
		}

		return list;
	}

	/**
	 * Reverses getSportTypeNames: compares the display name with the same ten localized strings in
	 * the same order and returns the Constants code of the first match. Any other text, including
	 * names of sports outside those ten such as walk or tennis, falls through to SPORT_TYPE_GOLF,
	 * the same value a real golf name gives, so the result alone cannot tell them apart. A name
	 * stored under another language also ends at golf, and a null sportName throws
	 * NullPointerException.
	 */
	public static int getSportTypeByName(String sportName, Resources resources) {
		// Fallback for unmatched names; the golf branch below assigns the same value again.
		int type = Constants.SPORT_TYPE_GOLF;

		// Each branch resolves its string afresh, so a name near the end of the chain costs up to
		// ten getString calls per lookup.
		if (sportName.equals(resources.getString(R.string.sport_type3_golf))) {
			type = Constants.SPORT_TYPE_GOLF;
		} else if (sportName.equals(resources.getString(R.string.sport_type1_treadmill))) {
			type = Constants.SPORT_TYPE_TREADMILL;
		} else if (sportName.equals(resources.getString(R.string.sport_type2_yoga))) {
			type = Constants.SPORT_TYPE_YOGA;
		} else if (sportName.equals(resources.getString(R.string.sport_type2_rope_skipping))) {
			type = Constants.SPORT_TYPE_ROPE;
		} else if (sportName.equals(resources.getString(R.string.sport_type0_swim))) {
			type = Constants.SPORT_TYPE_SWIM;
		} else if (sportName.equals(resources.getString(R.string.sport_type2_basketball))) {
			type = Constants.SPORT_TYPE_BASKETBALL;
		} else if (sportName.equals(resources.getString(R.string.sport_type0_badminton))) {
			type = Constants.SPORT_TYPE_BADMINTON;
		} else if (sportName.equals(resources.getString(R.string.sport_type1_fitness))) {
			type = Constants.SPORT_TYPE_FITNESS;
		} else if (sportName.equals(resources.getString(R.string.sport_type0_mountain_climbing))) {
			type = Constants.SPORT_TYPE_CLIMB;
		} else if (sportName.equals(resources.getString(R.string.sport_type3_dance))) {
			type = Constants.SPORT_TYPE_DANCING;
		}
		return type;
	}

	/**
	 * Maps each of the 29 Constants codes used in this class to its localized name; an unknown
	 * code returns an empty name rather than null. Some pairs join differently named items:
	 * SPORT_TYPE_CYCLING gives the by_bike string, SPORT_TYPE_DYNAMIC the spinning string,
	 * SPORT_TYPE_AEROBICS the bodybuilding_exercise string and SPORT_TYPE_SOCKER the footballl
	 * string.
	 */
	public static String getNameBySportType(int type, Resources resources) {
		String name = "";
		if (type == Constants.SPORT_TYPE_GOLF) {
			name = resources.getString(R.string.sport_type3_golf);
		} else if (type == Constants.SPORT_TYPE_TREADMILL) {
			name = resources.getString(R.string.sport_type1_treadmill);
		} else if (type == Constants.SPORT_TYPE_YOGA) {
			name = resources.getString(R.string.sport_type2_yoga);
		} else if (type == Constants.SPORT_TYPE_ROPE) {
			name = resources.getString(R.string.sport_type2_rope_skipping);
		} else if (type == Constants.SPORT_TYPE_SWIM) {
			name = resources.getString(R.string.sport_type0_swim);
		} else if (type == Constants.SPORT_TYPE_BASKETBALL) {
			name = resources.getString(R.string.sport_type2_basketball);
		} else if (type == Constants.SPORT_TYPE_BADMINTON) {
			name = resources.getString(R.string.sport_type0_badminton);
		} else if (type == Constants.SPORT_TYPE_FITNESS) {
			name = resources.getString(R.string.sport_type1_fitness);
		} else if (type == Constants.SPORT_TYPE_CLIMB) {
			name = resources.getString(R.string.sport_type0_mountain_climbing);
		} else if (type == Constants.SPORT_TYPE_DANCING) {
			name = resources.getString(R.string.sport_type3_dance);
		} else if (type == Constants.SPORT_TYPE_WALK) {
			name = resources.getString(R.string.sport_type0_walk);
		} else if (type == Constants.SPORT_TYPE_RUN) {
			name = resources.getString(R.string.sport_type0_run);
		} else if (type == Constants.SPORT_TYPE_CYCLING) {
			name = resources.getString(R.string.sport_type0_by_bike);
		} else if (type == Constants.SPORT_TYPE_ONFOOT) {
			name = resources.getString(R.string.sport_type0_on_foot);
		} else if (type == Constants.SPORT_TYPE_OTHER) {
			name = resources.getString(R.string.sport_type0_other);
		} else if (type == Constants.SPORT_TYPE_DYNAMIC) {
			name = resources.getString(R.string.sport_type1_spinning);
		} else if (type == Constants.SPORT_TYPE_ELLIPOSID) {
			name = resources.getString(R.string.sport_type1_ellipsoid);
		} else if (type == Constants.SPORT_TYPE_SIT_UP) {
			name = resources.getString(R.string.sport_type1_sit_up);
		} else if (type == Constants.SPORT_TYPE_PUSHUP) {
			name = resources.getString(R.string.sport_type1_push_up);
		} else if (type == Constants.SPORT_TYPE_DUMBBELLS) {
			name = resources.getString(R.string.sport_type1_dumbbell);
		} else if (type == Constants.SPORT_TYPE_LIFTING) {
			name = resources.getString(R.string.sport_type1_weightlifting);
		} else if (type == Constants.SPORT_TYPE_AEROBICS) {
			name = resources.getString(R.string.sport_type2_bodybuilding_exercise);
		} else if (type == Constants.SPORT_TYPE_PINGPONG) {
			name = resources.getString(R.string.sport_type2_table_tennis);
		} else if (type == Constants.SPORT_TYPE_SOCKER) {
			name = resources.getString(R.string.sport_type2_footballl);
		} else if (type == Constants.SPORT_TYPE_VOLLEYBALL) {
			name = resources.getString(R.string.sport_type2_volleyball);
		} else if (type == Constants.SPORT_TYPE_TENNISBALL) {
			name = resources.getString(R.string.sport_type2_tennis);
		} else if (type == Constants.SPORT_TYPE_BASEBALL) {
			name = resources.getString(R.string.sport_type3_baseball);
		} else if (type == Constants.SPORT_TYPE_SKI) {
			name = resources.getString(R.string.sport_type3_skiing);
		} else if (type == Constants.SPORT_TYPE_ROLLER) {
			name = resources.getString(R.string.sport_type3_roller_skating);
		}

		return name;
	}

	/**
	 * Returns one icon from a two-drawable pair for 13 codes, with isShow choosing the member.
	 * Which member isShow picks differs by sport: for golf, yoga and swim it picks the _d
	 * drawable, for the other ten it picks the plain one. Any other code, walk and run included,
	 * gets the golf pair. Example: (SPORT_TYPE_TREADMILL, true) gives sport_type_treadmill,
	 * (SPORT_TYPE_TREADMILL, false) gives sport_type_treadmill_d, and (SPORT_TYPE_YOGA, true)
	 * gives sport_type_yoga_d.
	 */
	public static int getTimeLineImageBySportType(int type, boolean isShow) {
		int image;
		// Fallback pair, identical to the golf branch, used when no branch below matches the code.
		if (isShow) {
			image = R.drawable.sport_type_golf_d;
		} else {
			image = R.drawable.sport_type_golf;
		}

		if (type == Constants.SPORT_TYPE_GOLF) {
			if (isShow) {
				image = R.drawable.sport_type_golf_d;
			} else {
				image = R.drawable.sport_type_golf;
			}
		} else if (type == Constants.SPORT_TYPE_TREADMILL) {
			if (isShow) {
				image = R.drawable.sport_type_treadmill;
			} else {
				image = R.drawable.sport_type_treadmill_d;
			}
		} else if (type == Constants.SPORT_TYPE_YOGA) {
			if (isShow) {
				image = R.drawable.sport_type_yoga_d;
			} else {
				image = R.drawable.sport_type_yoga;
			}
		} else if (type == Constants.SPORT_TYPE_ROPE) {
			if (isShow) {
				image = R.drawable.sport_type_skipping;
			} else {
				image = R.drawable.sport_type_skipping_d;
			}
		} else if (type == Constants.SPORT_TYPE_SWIM) {
			if (isShow) {
				image = R.drawable.sport_type_swimming_d;
			} else {
				image = R.drawable.sport_type_swimming;
			}
		} else if (type == Constants.SPORT_TYPE_BASKETBALL) {
			if (isShow) {
				image = R.drawable.sport_type_basketball;
			} else {
				image = R.drawable.sport_type_basketball_d;
			}
		} else if (type == Constants.SPORT_TYPE_BADMINTON) {
			if (isShow) {
				image = R.drawable.sport_type_badminton;
			} else {
				image = R.drawable.sport_type_badminton_d;
			}
		} else if (type == Constants.SPORT_TYPE_FITNESS) {
			if (isShow) {
				image = R.drawable.sport_type_bodybuilding;
			} else {
				image = R.drawable.sport_type_bodybuilding_d;
			}
		} else if (type == Constants.SPORT_TYPE_CLIMB) {
			if (isShow) {
				image = R.drawable.sport_type_mountaineering;
			} else {
				image = R.drawable.sport_type_mountaineering_d;
			}
		} else if (type == Constants.SPORT_TYPE_DANCING) {
			if (isShow) {
				image = R.drawable.sport_type_dance;
			} else {
				image = R.drawable.sport_type_dance_d;
			}
		}
		else if(type == Constants.SPORT_TYPE_SOCKER){
			if (isShow) {
				image = R.drawable.socker;
			} else {
				image = R.drawable.socker_d;
			}
		}
		else if(type == Constants.SPORT_TYPE_DYNAMIC){
			if (isShow) {
				image = R.drawable.dong;
			} else {
				image = R.drawable.dong_d;
			}
		}
		else if(type == Constants.SPORT_TYPE_TENNISBALL){
			if (isShow) {
				image = R.drawable.wa;
			} else {
				image = R.drawable.wa_d;
			}
		}

		return image;
	}

	/**
	 * Single-icon form of getTimeLineImageBySportType with isShow fixed to true: the same 13 codes
	 * map to the same drawables, and unknown codes also get sport_type_golf_d. Change both methods
	 * together to keep them in step.
	 */
	public static int getImageBySportType(int type) {
		int image = R.drawable.sport_type_golf_d;

		if (type == Constants.SPORT_TYPE_GOLF) {
			image = R.drawable.sport_type_golf_d;
		} else if (type == Constants.SPORT_TYPE_TREADMILL) {
			image = R.drawable.sport_type_treadmill;
		} else if (type == Constants.SPORT_TYPE_YOGA) {
			image = R.drawable.sport_type_yoga_d;
		} else if (type == Constants.SPORT_TYPE_ROPE) {
			image = R.drawable.sport_type_skipping;
		} else if (type == Constants.SPORT_TYPE_SWIM) {
			image = R.drawable.sport_type_swimming_d;
		} else if (type == Constants.SPORT_TYPE_BASKETBALL) {
			image = R.drawable.sport_type_basketball;
		} else if (type == Constants.SPORT_TYPE_BADMINTON) {
			image = R.drawable.sport_type_badminton;
		} else if (type == Constants.SPORT_TYPE_FITNESS) {
			image = R.drawable.sport_type_bodybuilding;
		} else if (type == Constants.SPORT_TYPE_CLIMB) {
			image = R.drawable.sport_type_mountaineering;
		} else if (type == Constants.SPORT_TYPE_DANCING) {
			image = R.drawable.sport_type_dance;
		}
		else if(type == Constants.SPORT_TYPE_SOCKER){
			image = R.drawable.socker;
		}
		else if(type == Constants.SPORT_TYPE_DYNAMIC){
			image = R.drawable.dong;
		}
		else if(type == Constants.SPORT_TYPE_TENNISBALL){
			image = R.drawable.wa;
		}

		return image;
	}

	/**
	 * Returns the large sport_more icon that getSportTypes pairs with the same code. Unknown
	 * codes, including walk, run, cycling and on-foot, get sport_more_qita, which is also the icon
	 * for SPORT_TYPE_OTHER, so an unknown code and the other type look the same.
	 */
	public static int getBigImagetBySportType(int type) {
		int image = R.drawable.sport_more_qita;
		if (type == Constants.SPORT_TYPE_GOLF) {
			image = R.drawable.sport_more_gaoerfu;
		} else if (type == Constants.SPORT_TYPE_TREADMILL) {
			image = R.drawable.sport_more_paobuji;
		} else if (type == Constants.SPORT_TYPE_YOGA) {
			image = R.drawable.sport_more_yujia;
		} else if (type == Constants.SPORT_TYPE_ROPE) {
			image = R.drawable.sport_more_tiaosheng;
		} else if (type == Constants.SPORT_TYPE_SWIM) {
			image = R.drawable.sport_more_youyong;
		} else if (type == Constants.SPORT_TYPE_BASKETBALL) {
			image = R.drawable.sport_more_lanqiu;
		} else if (type == Constants.SPORT_TYPE_BADMINTON) {
			image = R.drawable.sport_more_yumaoqiu;
		} else if (type == Constants.SPORT_TYPE_FITNESS) {
			image = R.drawable.sport_more_jianshen;
		} else if (type == Constants.SPORT_TYPE_CLIMB) {
			image = R.drawable.sport_more_dengshan;
		} else if (type == Constants.SPORT_TYPE_DANCING) {
			image = R.drawable.sport_more_wudao;
		} else if (type == Constants.SPORT_TYPE_OTHER) {
			image = R.drawable.sport_more_qita;
		} else if (type == Constants.SPORT_TYPE_DYNAMIC) {
			image = R.drawable.sport_more_donggandanche;
		} else if (type == Constants.SPORT_TYPE_ELLIPOSID) {
			image = R.drawable.sport_more_tuoyuanqiu;
		} else if (type == Constants.SPORT_TYPE_SIT_UP) {
			image = R.drawable.sport_more_yangwoqizuo;
		} else if (type == Constants.SPORT_TYPE_PUSHUP) {
			image = R.drawable.sport_more_fuwocheng;
		} else if (type == Constants.SPORT_TYPE_DUMBBELLS) {
			image = R.drawable.sport_more_yaling;
		} else if (type == Constants.SPORT_TYPE_LIFTING) {
			image = R.drawable.sport_more_juzhong;
		} else if (type == Constants.SPORT_TYPE_AEROBICS ) {
			image = R.drawable.sport_more_jianshencao;
		} else if (type == Constants.SPORT_TYPE_PINGPONG) {
			image = R.drawable.sport_more_pingpang;
		} else if (type == Constants.SPORT_TYPE_SOCKER) {
			image = R.drawable.sport_more_zuqiu;
		} else if (type == Constants.SPORT_TYPE_VOLLEYBALL) {
			image = R.drawable.sport_more_paiqiu;
		} else if (type == Constants.SPORT_TYPE_TENNISBALL) {
			image = R.drawable.sport_more_wangqiu;
		} else if (type == Constants.SPORT_TYPE_BASEBALL) {
			image = R.drawable.sport_more_bangqiu;
		} else if (type == Constants.SPORT_TYPE_SKI) {
			image = R.drawable.sport_more_huaxue;
		} else if (type == Constants.SPORT_TYPE_ROLLER) {
			image = R.drawable.sport_more_lunhua;
		}

		return image;
	}

	/**
	 * Compares the raw type against integer literals rather than Constants fields. Types 11 and 8
	 * give 8, types 5 and 6 give 7, types 3, 4 and 12 give 6, and every other value, zero and
	 * negatives included, gives the fallback 5. Example: getMetValue(6) is 7 and getMetValue(7) is
	 * 5.
	 */
	public static int getMetValue(int type) {
		int value = 5;
		
		if(type == 11){
			value = 8;
		}
		else if(type == 12){
			value = 6;
		}
		else if(type == 3){
			value = 6;
		}
		else if(type == 4){
			value = 6;
		}
		else if(type == 5){
			value = 7;
		}
		else if(type == 6){
			value = 7;
		}
		else if(type == 8){
			value = 8;
		}
		
		return value;
	}

	/**
	 * Handles the four codes 0x01 to 0x04, picking the plain drawable when isShow is true and the
	 * _d drawable when it is false; every other code falls back to the walk pair. Example: (0x02,
	 * false) gives sport_type_run_d and (0x09, true) gives sport_type_walk.
	 */
	public static int getImageByRunType(int sportType, boolean isShow) {
		int image = R.drawable.sport_type_walk;

		// Sets the fallback pair before the switch so the default branch can leave it as it is.
		if (isShow) {
			image = R.drawable.sport_type_walk;
		} else {
			image = R.drawable.sport_type_walk_d;
		}

		switch (sportType) {
		case 0x01:
			if (isShow) {
				image = R.drawable.sport_type_walk;
			} else {
				image = R.drawable.sport_type_walk_d;
			}
			break;
		case 0x02:
			if (isShow) {
				image = R.drawable.sport_type_run;
			} else {
				image = R.drawable.sport_type_run_d;
			}

			break;
		case 0x03:
			if (isShow) {
				image = R.drawable.sport_type_riding;
			} else {
				image = R.drawable.sport_type_riding_d;
			}
			break;
		case 0x04:
			if (isShow) {
				image = R.drawable.sport_type_onfoot;
			} else {
				image = R.drawable.sport_type_onfoot_d;
			}
			break;

		default:
			break;
		}

		return image;
	}

	/**
	 * Text counterpart of getImageByRunType using the same four codes. The walk name is both the
	 * initial value and the 0x01 case, so 0x01 and any unknown code read the same. Example: 0x03
	 * gives the sport_type0_by_bike string, and 0x07 gives the walk string.
	 */
	public static String getNameByRunType(int sportType, Resources resources) {
		String runType = resources.getString(R.string.sport_type0_walk);
		switch (sportType) {
		case 0x01:
			runType = resources.getString(R.string.sport_type0_walk);
			break;
		case 0x02:
			runType = resources.getString(R.string.sport_type0_run);
			break;
		case 0x03:
			runType = resources.getString(R.string.sport_type0_by_bike);
			break;
		case 0x04:
			runType = resources.getString(R.string.sport_type0_on_foot);
			break;

		default:
			break;
		}
		return runType;
	}

	/**
	 * Returns a per-sport intensity number from 3 to 8, with 6 for any code not listed, walk, run,
	 * cycling and on-foot included. Example: SPORT_TYPE_CLIMB, SPORT_TYPE_TREADMILL and
	 * SPORT_TYPE_SOCKER give 8, SPORT_TYPE_BASEBALL gives 3. Many branches assign 6, the same as
	 * the fallback, so for those codes only the branches giving 3, 4, 5, 7 or 8 change the result.
	 */
	public static int getSportTypeStrong(int type) {
		int strong = 6;

		if (type == Constants.SPORT_TYPE_SWIM) {
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_CLIMB) {
			strong = 8;
		} else if (type == Constants.SPORT_TYPE_BADMINTON) {
			strong = 7;
		} else if (type == Constants.SPORT_TYPE_FITNESS) {
			strong = 5;
		} else if (type == Constants.SPORT_TYPE_DYNAMIC) {
			strong = 5;
		} else if (type == Constants.SPORT_TYPE_ELLIPOSID) {
			strong = 4;
		} else if (type == Constants.SPORT_TYPE_TREADMILL) {
			strong = 8;
		} else if (type == Constants.SPORT_TYPE_SIT_UP) {
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_PUSHUP) {
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_OTHER) {
			// 其他
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_LIFTING) {
			// 举重
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_AEROBICS) {
			// 健身操
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_YOGA) {
			// 瑜伽
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_ROPE) {
			// 跳绳
			strong = 6;
		} else if (type == Constants.SPORT_TYPE_PINGPONG) {
			// 乒乓球
			strong = 4;
		} else if (type == Constants.SPORT_TYPE_BASKETBALL) {
			// 篮球
			strong = 7;
		} else if (type == Constants.SPORT_TYPE_SOCKER) {
			// 足球
			strong = 8;
		} else if (type == Constants.SPORT_TYPE_VOLLEYBALL) {
			// 排球
			strong = 4;
		} else if (type == Constants.SPORT_TYPE_TENNISBALL) {
			// 网球
			strong = 7;
		} else if (type == Constants.SPORT_TYPE_GOLF) {
			// 高尔夫
			strong = 5;
		} else if (type == Constants.SPORT_TYPE_BASEBALL) {
			// 棒球
			strong = 3;
		} else if (type == Constants.SPORT_TYPE_SKI) {
			// 滑雪
			strong = 7;
		} else if (type == Constants.SPORT_TYPE_ROLLER) {
			// 轮滑
			strong = 7;
		} else if (type == Constants.SPORT_TYPE_DANCING) {
			// 舞蹈
			strong = 5;
		}

		return strong;
	}

	// ----------------------------------------SportModelList
	// --------------------------------------------------------------------

	// 获取运动列表小图片数组
	public static ArrayList<Integer> getSportModelListSmallImages(FunctionInfos functionInfo) {
		// Checks the 29 flags in the order shared with getSportModelListAddNames,
		// getSportModelListAddUnselImages, getSportModelListAddSelImages and getSportModelList, so
		// index i in each refers to the same sport. Fourteen sports have their own _list icon; the
		// fifteen from swim through other all reuse run_list, so the icon alone does not identify
		// the sport. Example: with only walk and swim set, the result is [walk_list, run_list].
		ArrayList<Integer> list = new ArrayList<Integer>();

		if (functionInfo.sport_type0_walk) {
			list.add(R.drawable.walk_list);
		}
		if (functionInfo.sport_type0_run) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type0_by_bike) {
			list.add(R.drawable.bike_list);

		}
		if (functionInfo.sport_type0_on_foot) {
			list.add(R.drawable.hike_list);
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(R.drawable.climb_list);
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(R.drawable.badminton_list);
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(R.drawable.workout_list);
		}
		if (functionInfo.sport_type1_spinning) {
			list.add(R.drawable.spinning_list);
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(R.drawable.treadmill_list);
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(R.drawable.yoga_list);
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(R.drawable.basketball_list);
		}
		if (functionInfo.sport_type2_footballl) {
			list.add(R.drawable.football_list);
		}
		if (functionInfo.sport_type2_tennis) {
			list.add(R.drawable.tennis_list);
		}
		if (functionInfo.sport_type3_dance) {
			list.add(R.drawable.dance_list);
		}
		if (functionInfo.sport_type0_swim) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type1_ellipsoid) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type1_sit_up) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type1_push_up) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type1_dumbbell) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type1_weightlifting) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type2_bodybuilding_exercise) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type2_volleyball) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type2_table_tennis) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type3_golf) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type3_baseball) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type3_skiing) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type3_roller_skating) {
			list.add(R.drawable.run_list);
		}
		if (functionInfo.sport_type0_other) {
			list.add(R.drawable.run_list);
		}

		return list;
	}

	/**
	 * Unlike getSportTypeNames it takes no Resources and resolves strings through the application
	 * context, so the names follow the application's configuration at call time. Flag order
	 * matches getSportModelListSmallImages; a record with every flag set yields 29 names.
	 */
	public static ArrayList<String> getSportModelListAddNames(FunctionInfos functionInfo) {

		// If MyApplication.getInstance() returns null, this chained call throws
		// NullPointerException before any flag is read.
		Resources resources = MyApplication.getInstance().getApplicationContext().getResources();
		ArrayList<String> list = new ArrayList<String>();

		if (functionInfo.sport_type0_walk) {
			list.add(resources.getString(R.string.sport_type0_walk));
		}
		if (functionInfo.sport_type0_run) {
			list.add(resources.getString(R.string.sport_type0_run));
		}
		if (functionInfo.sport_type0_by_bike) {
			list.add(resources.getString(R.string.sport_type0_by_bike));
		}
		if (functionInfo.sport_type0_on_foot) {
			list.add(resources.getString(R.string.sport_type0_on_foot));
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(resources.getString(R.string.sport_type0_mountain_climbing));
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(resources.getString(R.string.sport_type0_badminton));
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(resources.getString(R.string.sport_type1_fitness));
		}
		if (functionInfo.sport_type1_spinning) {
			list.add(resources.getString(R.string.sport_type1_spinning));
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(resources.getString(R.string.sport_type1_treadmill));
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(resources.getString(R.string.sport_type2_yoga));
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(resources.getString(R.string.sport_type2_basketball));
		}
		if (functionInfo.sport_type2_footballl) {
			list.add(resources.getString(R.string.sport_type2_footballl));
		}
		if (functionInfo.sport_type2_tennis) {
			list.add(resources.getString(R.string.sport_type2_tennis));
		}
		if (functionInfo.sport_type3_dance) {
			list.add(resources.getString(R.string.sport_type3_dance));
		}
		if (functionInfo.sport_type0_swim) {
			list.add(resources.getString(R.string.sport_type0_swim));
		}
		if (functionInfo.sport_type1_ellipsoid) {
			list.add(resources.getString(R.string.sport_type1_ellipsoid));
		}
		if (functionInfo.sport_type1_sit_up) {
			list.add(resources.getString(R.string.sport_type1_sit_up));
		}
		if (functionInfo.sport_type1_push_up) {
			list.add(resources.getString(R.string.sport_type1_push_up));
		}
		if (functionInfo.sport_type1_dumbbell) {
			list.add(resources.getString(R.string.sport_type1_dumbbell));
		}
		if (functionInfo.sport_type1_weightlifting) {
			list.add(resources.getString(R.string.sport_type1_weightlifting));
		}
		if (functionInfo.sport_type2_bodybuilding_exercise) {
			list.add(resources.getString(R.string.sport_type2_bodybuilding_exercise));
		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(resources.getString(R.string.sport_type2_rope_skipping));
		}
		if (functionInfo.sport_type2_volleyball) {
			list.add(resources.getString(R.string.sport_type2_volleyball));
		}
		if (functionInfo.sport_type2_table_tennis) {
			list.add(resources.getString(R.string.sport_type2_table_tennis));
		}
		if (functionInfo.sport_type3_golf) {
			list.add(resources.getString(R.string.sport_type3_golf));
		}
		if (functionInfo.sport_type3_baseball) {
			list.add(resources.getString(R.string.sport_type3_baseball));
		}
		if (functionInfo.sport_type3_skiing) {
			list.add(resources.getString(R.string.sport_type3_skiing));
		}
		if (functionInfo.sport_type3_roller_skating) {
			list.add(resources.getString(R.string.sport_type3_roller_skating));
		}
		if (functionInfo.sport_type0_other) {
			list.add(resources.getString(R.string.sport_type0_other));
		}

		return list;
	}

	/**
	 * Unselected-state counterpart of getSportModelListAddSelImages: the same 29 checks in the
	 * same order. Fourteen sports have their own add_unsel_ icon and the fifteen from swim onward
	 * share add_unsel_run.
	 */
	public static ArrayList<Integer> getSportModelListAddUnselImages(FunctionInfos functionInfo) {
		ArrayList<Integer> list = new ArrayList<Integer>();

		if (functionInfo.sport_type0_walk) {
			list.add(R.drawable.add_unsel_walk);
		}
		if (functionInfo.sport_type0_run) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type0_by_bike) {
			list.add(R.drawable.add_unsel_bike);
		}
		if (functionInfo.sport_type0_on_foot) {
			list.add(R.drawable.add_unsel_hike);
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(R.drawable.add_unsel_climb);
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(R.drawable.add_unsel_badminton);
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(R.drawable.add_unsel_workout);
		}
		if (functionInfo.sport_type1_spinning) {
			list.add(R.drawable.add_unsel_spinning);
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(R.drawable.add_unsel_treadmill);
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(R.drawable.add_unsel_yoga);
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(R.drawable.add_unsel_basketball);
		}
		if (functionInfo.sport_type2_footballl) {
			list.add(R.drawable.add_unsel_football);
		}
		if (functionInfo.sport_type2_tennis) {
			list.add(R.drawable.add_unsel_tennis);
		}
		if (functionInfo.sport_type3_dance) {
			list.add(R.drawable.add_unsel_dance);
		}
		if (functionInfo.sport_type0_swim) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type1_ellipsoid) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type1_sit_up) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type1_push_up) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type1_dumbbell) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type1_weightlifting) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type2_bodybuilding_exercise) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type2_volleyball) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type2_table_tennis) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type3_golf) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type3_baseball) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type3_skiing) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type3_roller_skating) {
			list.add(R.drawable.add_unsel_run);
		}
		if (functionInfo.sport_type0_other) {
			list.add(R.drawable.add_unsel_run);
		}

		return list;
	}

	/**
	 * Selected-state icons, index-aligned with getSportModelListAddUnselImages, so element i of
	 * the two lists are the two states of one sport. The fifteen sports from swim onward share
	 * add_sel_run.
	 */
	public static ArrayList<Integer> getSportModelListAddSelImages(FunctionInfos functionInfo) {
		ArrayList<Integer> list = new ArrayList<Integer>();

		if (functionInfo.sport_type0_walk) {
			list.add(R.drawable.add_sel_walk);
		}
		if (functionInfo.sport_type0_run) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type0_by_bike) {
			list.add(R.drawable.add_sel_bike);
		}
		if (functionInfo.sport_type0_on_foot) {
			list.add(R.drawable.add_sel_hike);
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			list.add(R.drawable.add_sel_climb);
		}
		if (functionInfo.sport_type0_badminton) {
			list.add(R.drawable.add_sel_badminton);
		}
		if (functionInfo.sport_type1_fitness) {
			list.add(R.drawable.add_sel_workout);
		}
		if (functionInfo.sport_type1_spinning) {
			list.add(R.drawable.add_sel_spinning);
		}
		if (functionInfo.sport_type1_treadmill) {
			list.add(R.drawable.add_sel_treadmill);
		}
		if (functionInfo.sport_type2_yoga) {
			list.add(R.drawable.add_sel_yoga);
		}
		if (functionInfo.sport_type2_basketball) {
			list.add(R.drawable.add_sel_basketball);
		}
		if (functionInfo.sport_type2_footballl) {
			list.add(R.drawable.add_sel_football);
		}
		if (functionInfo.sport_type2_tennis) {
			list.add(R.drawable.add_sel_tennis);
		}
		if (functionInfo.sport_type3_dance) {
			list.add(R.drawable.add_sel_dance);
		}
		if (functionInfo.sport_type0_swim) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type1_ellipsoid) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type1_sit_up) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type1_push_up) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type1_dumbbell) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type1_weightlifting) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type2_bodybuilding_exercise) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type2_rope_skipping) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type2_volleyball) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type2_table_tennis) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type3_golf) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type3_baseball) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type3_skiing) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type3_roller_skating) {
			list.add(R.drawable.add_sel_run);
		}
		if (functionInfo.sport_type0_other) {
			list.add(R.drawable.add_sel_run);
		}

		return list;
	}

	/**
	 * Bundles what the four parallel-list methods return into one SportModelData per set flag: id,
	 * string resource id, resolved name, and the selected, small and unselected drawables. The ids
	 * follow the 1 to 29 numbering that getSportByType switches on, but the list is ordered by the
	 * flag checks: walk 1, run 2, bike 3, on foot 4, climbing 6, badminton 7, and so on, with swim
	 * 5 after dance 29 and other 8 last. Each entry is a new object, so changing an entry does not
	 * affect later calls.
	 */
	public static ArrayList<SportModelData> getSportModelList(FunctionInfos functionInfo) {

		// Resolved once per call and reused for every name below; a null result from
		// MyApplication.getInstance() throws NullPointerException here.
		Resources resources = MyApplication.getInstance().getApplicationContext().getResources();
		ArrayList<SportModelData> list = new ArrayList<SportModelData>();

		if (functionInfo.sport_type0_walk) {
			SportModelData sportData = new SportModelData();
			// This id is the key getSportByType maps back to a name and string resource; changing
			// an id here needs the matching case there.
			sportData.setId(1);
			sportData.setResId(R.string.sport_type0_walk);
			sportData.setName(resources.getString(R.string.sport_type0_walk));
			sportData.setSelImageId(R.drawable.add_sel_walk);
			sportData.setSmallImageId(R.drawable.walk_list);
			sportData.setUnselImageId(R.drawable.add_unsel_walk);
			list.add(sportData);
		}
		if (functionInfo.sport_type0_run) {
			SportModelData sportData = new SportModelData();
			sportData.setId(2);
			sportData.setResId(R.string.sport_type0_run);
			sportData.setName(resources.getString(R.string.sport_type0_run));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type0_by_bike) {
			SportModelData sportData = new SportModelData();
			sportData.setId(3);
			sportData.setResId(R.string.sport_type0_by_bike);
			sportData.setName(resources.getString(R.string.sport_type0_by_bike));
			sportData.setSelImageId(R.drawable.add_sel_bike);
			sportData.setSmallImageId(R.drawable.bike_list);
			sportData.setUnselImageId(R.drawable.add_unsel_bike);
			list.add(sportData);

		}
		if (functionInfo.sport_type0_on_foot) {
			SportModelData sportData = new SportModelData();
			sportData.setId(4);
			sportData.setResId(R.string.sport_type0_on_foot);
			sportData.setName(resources.getString(R.string.sport_type0_on_foot));
			sportData.setSelImageId(R.drawable.add_sel_hike);
			sportData.setSmallImageId(R.drawable.hike_list);
			sportData.setUnselImageId(R.drawable.add_unsel_hike);
			list.add(sportData);
		}
		if (functionInfo.sport_type0_mountain_climbing) {
			SportModelData sportData = new SportModelData();
			sportData.setId(6);
			sportData.setResId(R.string.sport_type0_mountain_climbing);
			sportData.setName(resources.getString(R.string.sport_type0_mountain_climbing));
			sportData.setSelImageId(R.drawable.add_sel_climb);
			sportData.setSmallImageId(R.drawable.climb_list);
			sportData.setUnselImageId(R.drawable.add_unsel_climb);
			list.add(sportData);
		}
		if (functionInfo.sport_type0_badminton) {
			SportModelData sportData = new SportModelData();
			sportData.setId(7);
			sportData.setResId(R.string.sport_type0_badminton);
			sportData.setName(resources.getString(R.string.sport_type0_badminton));
			sportData.setSelImageId(R.drawable.add_sel_badminton);
			sportData.setSmallImageId(R.drawable.badminton_list);
			sportData.setUnselImageId(R.drawable.add_unsel_badminton);
			list.add(sportData);
		}

		if (functionInfo.sport_type1_fitness) {
			SportModelData sportData = new SportModelData();
			sportData.setId(9);
			sportData.setResId(R.string.sport_type1_fitness);
			sportData.setName(resources.getString(R.string.sport_type1_fitness));
			sportData.setSelImageId(R.drawable.add_sel_workout);
			sportData.setSmallImageId(R.drawable.workout_list);
			sportData.setUnselImageId(R.drawable.add_unsel_workout);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_spinning) {
			SportModelData sportData = new SportModelData();
			sportData.setId(10);
			sportData.setResId(R.string.sport_type1_spinning);
			sportData.setName(resources.getString(R.string.sport_type1_spinning));
			sportData.setSelImageId(R.drawable.add_sel_spinning);
			sportData.setSmallImageId(R.drawable.spinning_list);
			sportData.setUnselImageId(R.drawable.add_unsel_spinning);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_treadmill) {
			SportModelData sportData = new SportModelData();
			sportData.setId(12);
			sportData.setResId(R.string.sport_type1_treadmill);
			sportData.setName(resources.getString(R.string.sport_type1_treadmill));
			sportData.setSelImageId(R.drawable.add_sel_treadmill);
			sportData.setSmallImageId(R.drawable.treadmill_list);
			sportData.setUnselImageId(R.drawable.add_unsel_treadmill);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_yoga) {
			SportModelData sportData = new SportModelData();
			sportData.setId(18);
			sportData.setResId(R.string.sport_type2_yoga);
			sportData.setName(resources.getString(R.string.sport_type2_yoga));
			sportData.setSelImageId(R.drawable.add_sel_yoga);
			sportData.setSmallImageId(R.drawable.yoga_list);
			sportData.setUnselImageId(R.drawable.add_unsel_yoga);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_basketball) {
			SportModelData sportData = new SportModelData();
			sportData.setId(21);
			sportData.setResId(R.string.sport_type2_basketball);
			sportData.setName(resources.getString(R.string.sport_type2_basketball));
			sportData.setSelImageId(R.drawable.add_sel_basketball);
			sportData.setSmallImageId(R.drawable.basketball_list);
			sportData.setUnselImageId(R.drawable.add_unsel_basketball);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_footballl) {
			SportModelData sportData = new SportModelData();
			sportData.setId(22);
			sportData.setResId(R.string.sport_type2_footballl);
			sportData.setName(resources.getString(R.string.sport_type2_footballl));
			sportData.setSelImageId(R.drawable.add_sel_football);
			sportData.setSmallImageId(R.drawable.football_list);
			sportData.setUnselImageId(R.drawable.add_unsel_football);
			list.add(sportData);
		}

		if (functionInfo.sport_type2_tennis) {
			SportModelData sportData = new SportModelData();
			sportData.setId(24);
			sportData.setResId(R.string.sport_type2_tennis);
			sportData.setName(resources.getString(R.string.sport_type2_tennis));
			sportData.setSelImageId(R.drawable.add_sel_tennis);
			sportData.setSmallImageId(R.drawable.tennis_list);
			sportData.setUnselImageId(R.drawable.add_unsel_tennis);
			list.add(sportData);
		}
		if (functionInfo.sport_type3_dance) {
			SportModelData sportData = new SportModelData();
			sportData.setId(29);
			sportData.setResId(R.string.sport_type3_dance);
			sportData.setName(resources.getString(R.string.sport_type3_dance));
			sportData.setSelImageId(R.drawable.add_sel_dance);
			sportData.setSmallImageId(R.drawable.dance_list);
			sportData.setUnselImageId(R.drawable.add_unsel_dance);
			list.add(sportData);
		}

		// From swim onward every entry carries the generic run drawables in all three image slots,
		// the same ids the parallel image lists hold at those positions.
		if (functionInfo.sport_type0_swim) {
			SportModelData sportData = new SportModelData();
			sportData.setId(5);
			sportData.setResId(R.string.sport_type0_swim);
			sportData.setName(resources.getString(R.string.sport_type0_swim));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_ellipsoid) {
			SportModelData sportData = new SportModelData();
			sportData.setId(11);
			sportData.setResId(R.string.sport_type1_ellipsoid);
			sportData.setName(resources.getString(R.string.sport_type1_ellipsoid));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_sit_up) {
			SportModelData sportData = new SportModelData();
			sportData.setId(13);
			sportData.setResId(R.string.sport_type1_sit_up);
			sportData.setName(resources.getString(R.string.sport_type1_sit_up));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_push_up) {
			SportModelData sportData = new SportModelData();
			sportData.setId(14);
			sportData.setResId(R.string.sport_type1_push_up);
			sportData.setName(resources.getString(R.string.sport_type1_push_up));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_dumbbell) {
			SportModelData sportData = new SportModelData();
			sportData.setId(15);
			sportData.setResId(R.string.sport_type1_dumbbell);
			sportData.setName(resources.getString(R.string.sport_type1_dumbbell));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type1_weightlifting) {
			SportModelData sportData = new SportModelData();
			sportData.setId(16);
			sportData.setResId(R.string.sport_type1_weightlifting);
			sportData.setName(resources.getString(R.string.sport_type1_weightlifting));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_bodybuilding_exercise) {
			SportModelData sportData = new SportModelData();
			sportData.setId(17);
			sportData.setResId(R.string.sport_type2_bodybuilding_exercise);
			sportData.setName(resources.getString(R.string.sport_type2_bodybuilding_exercise));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_rope_skipping) {
			SportModelData sportData = new SportModelData();
			sportData.setId(19);
			sportData.setResId(R.string.sport_type2_rope_skipping);
			sportData.setName(resources.getString(R.string.sport_type2_rope_skipping));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_volleyball) {
			SportModelData sportData = new SportModelData();
			sportData.setId(23);
			sportData.setResId(R.string.sport_type2_volleyball);
			sportData.setName(resources.getString(R.string.sport_type2_volleyball));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type2_table_tennis) {
			SportModelData sportData = new SportModelData();
			sportData.setId(20);
			sportData.setResId(R.string.sport_type2_table_tennis);
			sportData.setName(resources.getString(R.string.sport_type2_table_tennis));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type3_golf) {
			SportModelData sportData = new SportModelData();
			sportData.setId(25);
			sportData.setResId(R.string.sport_type3_golf);
			sportData.setName(resources.getString(R.string.sport_type3_golf));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type3_baseball) {
			SportModelData sportData = new SportModelData();
			sportData.setId(26);
			sportData.setResId(R.string.sport_type3_baseball);
			sportData.setName(resources.getString(R.string.sport_type3_baseball));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type3_skiing) {
			SportModelData sportData = new SportModelData();
			sportData.setId(27);
			sportData.setResId(R.string.sport_type3_skiing);
			sportData.setName(resources.getString(R.string.sport_type3_skiing));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		if (functionInfo.sport_type3_roller_skating) {
			SportModelData sportData = new SportModelData();
			sportData.setId(28);
			sportData.setResId(R.string.sport_type3_roller_skating);
			sportData.setName(resources.getString(R.string.sport_type3_roller_skating));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}
		// Other gets id 8 though it is added last, so list position and id are independent; find a
		// sport by id or name, not by index.
		if (functionInfo.sport_type0_other) {
			SportModelData sportData = new SportModelData();
			sportData.setId(8);
			sportData.setResId(R.string.sport_type0_other);
			sportData.setName(resources.getString(R.string.sport_type0_other));
			sportData.setSelImageId(R.drawable.add_sel_run);
			sportData.setSmallImageId(R.drawable.run_list);
			sportData.setUnselImageId(R.drawable.add_unsel_run);
			list.add(sportData);
		}

		return list;
	}

	/**
	 * Turns a 1 to 29 id into its localized name and string resource id, then scans list for the
	 * first entry whose name equals that string. On a match it marks that entry checked, a change
	 * the caller's list keeps, and returns a new SportModelDataSupportSort built from the type,
	 * the resId, the name, the entry's small, selected and unselected image ids, and true. It
	 * returns null when no entry matches, for instance when the sport's flag was off while list
	 * was built. For an id outside 1 to 29 no case runs, so resId stays 0.
	 */
	public static SportModelDataSupportSort getSportByType(ArrayList<SportModelData> list, int type) {

		int resId = 0;
		String name = "";

		Resources resources = MyApplication.getInstance().getApplicationContext().getResources();
		// Cases use the numbering getSportModelList assigns, for example 11 is ellipsoid and 20 is
		// table tennis.
		switch (type) {
		case 1:
			name = resources.getString(R.string.sport_type0_walk);
			resId = R.string.sport_type0_walk;
			break;
		case 2:
			name = resources.getString(R.string.sport_type0_run);
			resId = R.string.sport_type0_run;
			break;
		case 3:
			name = resources.getString(R.string.sport_type0_by_bike);
			resId = R.string.sport_type0_by_bike;
			break;
		case 4:
			name = resources.getString(R.string.sport_type0_on_foot);
			resId = R.string.sport_type0_on_foot;
			break;
		case 5:
			name = resources.getString(R.string.sport_type0_swim);
			resId = R.string.sport_type0_swim;
			break;
		case 6:
			name = resources.getString(R.string.sport_type0_mountain_climbing);
			resId = R.string.sport_type0_mountain_climbing;
			break;
		case 7:
			name = resources.getString(R.string.sport_type0_badminton);
			resId = R.string.sport_type0_badminton;
			break;
		case 8:
			name = resources.getString(R.string.sport_type0_other);
			resId = R.string.sport_type0_other;
			break;
		case 9:
			name = resources.getString(R.string.sport_type1_fitness);
			resId = R.string.sport_type1_fitness;
			break;
		case 10:
			name = resources.getString(R.string.sport_type1_spinning);
			resId = R.string.sport_type1_spinning;
			break;
		case 11:
			name = resources.getString(R.string.sport_type1_ellipsoid);
			resId = R.string.sport_type1_ellipsoid;
			break;
		case 12:
			name = resources.getString(R.string.sport_type1_treadmill);
			resId = R.string.sport_type1_treadmill;
			break;
		case 13:
			name = resources.getString(R.string.sport_type1_sit_up);
			resId = R.string.sport_type1_sit_up;
			break;
		case 14:
			name = resources.getString(R.string.sport_type1_push_up);
			resId = R.string.sport_type1_push_up;
			break;
		case 15:
			name = resources.getString(R.string.sport_type1_dumbbell);
			resId = R.string.sport_type1_dumbbell;
			break;
		case 16:
			name = resources.getString(R.string.sport_type1_weightlifting);
			resId = R.string.sport_type1_weightlifting;
			break;
		case 17:
			name = resources.getString(R.string.sport_type2_bodybuilding_exercise);
			resId = R.string.sport_type2_bodybuilding_exercise;
			break;
		case 18:
			name = resources.getString(R.string.sport_type2_yoga);
			resId = R.string.sport_type2_yoga;
			break;
		case 19:
			name = resources.getString(R.string.sport_type2_rope_skipping);
			resId = R.string.sport_type2_rope_skipping;
			break;
		case 20:
			name = resources.getString(R.string.sport_type2_table_tennis);
			resId = R.string.sport_type2_table_tennis;
			break;
		case 21:
			name = resources.getString(R.string.sport_type2_basketball);
			resId = R.string.sport_type2_basketball;
			break;
		case 22:
			name = resources.getString(R.string.sport_type2_footballl);
			resId = R.string.sport_type2_footballl;
			break;
		case 23:
			name = resources.getString(R.string.sport_type2_volleyball);
			resId = R.string.sport_type2_volleyball;
			break;
		case 24:
			name = resources.getString(R.string.sport_type2_tennis);
			resId = R.string.sport_type2_tennis;
			break;
		case 25:
			name = resources.getString(R.string.sport_type3_golf);
			resId = R.string.sport_type3_golf;
			break;
		case 26:
			name = resources.getString(R.string.sport_type3_baseball);
			resId = R.string.sport_type3_baseball;
			break;
		case 27:
			name = resources.getString(R.string.sport_type3_skiing);
			resId = R.string.sport_type3_skiing;
			break;
		case 28:
			name = resources.getString(R.string.sport_type3_roller_skating);
			resId = R.string.sport_type3_roller_skating;
			break;
		case 29:
			name = resources.getString(R.string.sport_type3_dance);
			resId = R.string.sport_type3_dance;
			break;

		default:
			break;
		}

		// Matching is by resolved name, not by id, so a list whose names were resolved under
		// another locale finds nothing and null is returned. Only the first matching entry is
		// checked and returned; later duplicates stay untouched. A null list throws
		// NullPointerException on size().
		for (int i = 0; i < list.size(); i++) {
			SportModelData sportModelData = list.get(i);
			if(sportModelData.getName().equals(name)){
				SportModelDataSupportSort sportModel = new SportModelDataSupportSort(type,resId,name,sportModelData.getSmallImageId(),
						sportModelData.getSelImageId(),sportModelData.getUnselImageId(),true);
				// Changes the caller's entry before returning, so calling this once per saved type
				// leaves every found entry in list checked.
				sportModelData.setIsChecked(true);
				return sportModel;
			}
		}

		// Reached when no entry's name matches; callers have to handle the null.
		return null;
	}
}
