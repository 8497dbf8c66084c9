/*
 * Converts between beans and two text formats. Standard JSON goes through one shared Gson
 * instance; a compact brace-list format such as [{1,2},{3,4}] is used for per-item sensor series.
 * Server replies are read as an envelope object, and one private parser pulls out its resultCode,
 * message or data member. Every compact reader goes through analysisJsonToString, which strips the
 * outer brackets and splits the items, then parses each item's comma-separated fields by position.
 * Each compact writer builds the same shape with a StringBuilder and drops the trailing comma.
 * Debug text goes out through the inherited showMessage.
 */
package com.jalmebex.multi.util;

import com.jalmebex.multi.bean.HeartRateItemBean;
import com.jalmebex.multi.bean.SleepItemBean;
import com.jalmebex.multi.bean.StepItemBean;
import com.jalmebex.multi.bean.TrainGpsItemBean;
import com.jalmebex.multi.bean.TrainHeartRateItemBean;
import com.jalmebex.multi.bean.TrainStepItemBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公用方法类 此类全是静态方法，供APP直接引用
 * 
 */
public class GsonUtil extends MessageUtil {
	/**
	 * Shared by every JSON parse and serialize method in this class.
	 */
	private static Gson gson = new Gson();
	/**
	 * Member names of the server reply envelope, matched by the private keyword lookup below.
	 */
	public static final String RESULT_CODE = "resultCode";
	public static final String MESSAGE = "message";
	public static final String DATA = "data";

	/**
	 * json字符串转对象
	 * 
	 * @param json
	 * @param tClass
	 * @return
	 */
	public static <T> T analysisJsonToObject(String json, Class<T> tClass) {
		T t = null;
		// Null or empty input yields null without calling Gson. Any other text goes straight to
		// Gson, so malformed JSON surfaces as a Gson exception to the caller.
		if (null != json && json.length() > 0) {
			t = gson.fromJson(json, tClass);
		}
		return t;
	}

	/**
	 * json字符串转list集合
	 * 
	 * @param json
	 * @param tClass
	 * @return
	 */
	public static <T> List<T> analysisJsonArrayToList(String json, Class<T[]> tClass) {
		// Parses a JSON array into a typed array such as StepBean[].class. Arrays.asList wraps it
		// in a fixed-size list, so callers cannot add or remove elements.
		T[] ts = gson.fromJson(json, tClass);
		return Arrays.asList(ts);
	}

	/**
	 * json对象转list集合
	 * 
	 * @param json
	 * @param tClass
	 * @return
	 */
	public static <T> List<T> analysisJsonObjectToList(String json, Class<T> tClass) {
		// The anonymous TypeToken subclass captures the generic type ArrayList<JsonObject>, so
		// Gson reads each array element as a raw JsonObject, and each one is then converted to
		// tClass separately.
		Type type = new TypeToken<ArrayList<JsonObject>>() {
		}.getType();
		List<JsonObject> jsonObjects = gson.fromJson(json, type);
		List<T> ts = new ArrayList<T>();
		for (JsonObject jsonObject : jsonObjects) {
			ts.add(gson.fromJson(jsonObject, tClass));
		}
		return ts;
	}

	/**
	 * 对象转json
	 * 
	 * @param obj
	 * @return
	 */
	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}

	/**
	 * 根据接口返回的json数据获得resultCode成功失败标志
	 * 
	 * @param json
	 * @return
	 */
	public static String analysisJsonToResultCode(String json) {
		JsonElement jsonElement = analysisJsonToObject(json, RESULT_CODE);
		// A numeric code such as 1 comes back as the text "1". A missing member or an unparsable
		// reply gives null.
		return null != jsonElement ? jsonElement.getAsString() : null;
	}

	/**
	 * 根据接口返回的json数据获得message错误信息
	 * 
	 * @param json
	 * @return
	 */
	public static String analysisJsonToMessage(String json) {
		JsonElement jsonElement = analysisJsonToObject(json, MESSAGE);
		return null != jsonElement ? jsonElement.getAsString() : null;
	}

	/**
	 * 根据接口返回的json数据获得data对象数据
	 * 
	 * @param json
	 * @return
	 */
	public static String analysisJsonToData(String json) {
		JsonElement jsonElement = analysisJsonToObject(json, DATA);
		Object result = null;
		if (null != jsonElement) {
			// Objects and arrays come back as JSON text. Any other element keeps its JSON form, so
			// a string value abc comes back with its quotes and a JSON null comes back as the text
			// null.
			if (jsonElement instanceof JsonObject) {
				result = jsonElement.getAsJsonObject();
			} else if (jsonElement instanceof JsonArray) {
				result = jsonElement.getAsJsonArray();
			} else if (null != jsonElement) {
				result = jsonElement.toString();
			}
			if (null != result) {
				return result.toString();
			}
		}

		return null;
	}

	/**
	 * 根据接口返回的json数据和关键字获得关键字正文 内部方法
	 * 
	 * @param json
	 * @param keyword
	 * @return
	 */
	private static JsonElement analysisJsonToObject(String json, String keyword) {
		if (json != null && json.length() > 0) {
			JsonParser jsonParser = new JsonParser();
			try {
				// A reply whose top level is not an object fails this cast with
				// ClassCastException. That is caught below like a parse error, so the method
				// returns null.
				JsonObject jsonObject = (JsonObject) jsonParser.parse(json);
				// Only the three envelope keys are looked up; any other keyword falls through to
				// null.
				if (keyword.equals(RESULT_CODE)) {
					return jsonObject.get(RESULT_CODE);
				} else if (keyword.equals(MESSAGE)) {
					return jsonObject.get(MESSAGE);
				} else if (keyword.equals(DATA)) {
					return jsonObject.get(DATA);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	/**
	 * 把list 转换为 json数组字符串 例如：[{},{}]
	 * 
	 * @param list
	 * @return
	 */
	public static String getJsonArray(List<?> list) {
		// A null or empty list gives an empty string, not "[]". Each element is serialized with
		// Gson, and the trailing comma is removed before the closing bracket.
		if (null != list && list.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (int i = 0; i < list.size(); i++) {
				builder.append(toJson(list.get(i)));
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}

	// ————————————————————运动数据————————————————————

	/**
	 * 将json字符串转换为StepItemBean列表
	 * 
	 * @param json
	 *            例如：[{1,2,3,4},{5,6,7,8}]
	 * @return
	 */
	public static List<StepItemBean> analysisJsonToStepList(String json) {
		// Each item must be "id,calories,steps,distances". For example, [{1,2,3,4}] yields one
		// bean with id 1, calories 2, steps 3 and distances 4. Fewer than four fields, or
		// non-numeric text, throws from the array index or from parseInt.
		String[] values = analysisJsonToString(json);
		if (null != values && values.length > 0) {
			List<StepItemBean> steps = new ArrayList<StepItemBean>();
			for (String value : values) {
				String[] ss = value.split(",");
				int id = Integer.parseInt(ss[0]);
				int calories = Integer.parseInt(ss[1]);
				int steps2 = Integer.parseInt(ss[2]);
				int distances = Integer.parseInt(ss[3]);
				StepItemBean stepBean = new StepItemBean(id, calories, steps2, distances);
				steps.add(stepBean);
			}
			return steps;
		}
		// Returns null, not an empty list, when the input contains no braced items.
		return null;
	}

	/**
	 * 将StepItemBean列表转换为json字符串
	 * 
	 * @param beans
	 * @return 格式：[{1,2,3,4},{5,6,7,8}]
	 */
	public static String getStepJsonString(List<StepItemBean> beans) {
		// Writes the fields in the same order analysisJsonToStepList reads them, so its output
		// parses back into equal beans.
		if (null != beans && beans.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (StepItemBean bean : beans) {
				builder.append("{");
				builder.append(bean.getId());
				builder.append(",");
				builder.append(bean.getCalories());
				builder.append(",");
				builder.append(bean.getSteps());
				builder.append(",");
				builder.append(bean.getDistances());
				builder.append("}");
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}// ————————————————————睡眠数据————————————————————

	/**
	 * 将json字符串转换为SleepItemBean列表
	 * 
	 * @param json
	 *            例如：[{1,1},{2,1}]
	 * @return
	 */
	public static List<SleepItemBean> analysisJsonToSleepList(String json) {
		// Each item is "offset,status"; any fields after the second are ignored.
		String[] values = analysisJsonToString(json);
		if (null != values && values.length > 0) {
			List<SleepItemBean> sleeps = new ArrayList<SleepItemBean>();
			for (String value : values) {
				String[] ss = value.split(",");
				int offset = Integer.parseInt(ss[0]);
				int status = Integer.parseInt(ss[1]);
				SleepItemBean sleepBean = new SleepItemBean(offset, status);
				sleeps.add(sleepBean);
			}
			return sleeps;
		}
		return null;
	}

	/**
	 * 将SleepItemBean列表转换为json字符串
	 * 
	 * @param beans
	 * @return 格式：[{1,1},{2,1}]
	 */
	public static String getSleepJsonString(List<SleepItemBean> beans) {
		if (null != beans && beans.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (SleepItemBean bean : beans) {
				builder.append("{");
				builder.append(bean.getOffset());
				builder.append(",");
				builder.append(bean.getStatus());
				builder.append("}");
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}// ————————————————————心率数据————————————————————

	/**
	 * 将json字符串转换为心率数据列表
	 * 
	 * @param json
	 *            例如：[{1,1},{2,1}]
	 * @return
	 */
	public static List<HeartRateItemBean> analysisJsonToHrList(String json) {
		// Each item is "offset,value", the same layout as the sleep items.
		String[] values = analysisJsonToString(json);
		if (null != values && values.length > 0) {
			List<HeartRateItemBean> hrs = new ArrayList<HeartRateItemBean>();
			for (String value : values) {
				String[] ss = value.split(",");
				int offset = Integer.parseInt(ss[0]);
				int hrValue = Integer.parseInt(ss[1]);
				HeartRateItemBean hrBean = new HeartRateItemBean(offset, hrValue);
				hrs.add(hrBean);
			}
			return hrs;
		}
		return null;
	}

	/**
	 * 将心率数据列表转换为json字符串
	 * 
	 * @param beans
	 * @return 格式：[{1,1},{2,1}]
	 */
	public static String getHrJsonString(List<HeartRateItemBean> beans) {
		if (null != beans && beans.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (HeartRateItemBean bean : beans) {
				builder.append("{");
				builder.append(bean.getOffset());
				builder.append(",");
				builder.append(bean.getValue());
				builder.append("}");
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}

	// ————————————————————训练数据————————————————————
	/**
	 * 将json字符串转换为gps列表
	 * 
	 * @param json
	 *            例如：[{1,1,1},{2,1,3}]
	 * @return
	 */
	public static List<TrainGpsItemBean> analysisJsonToTrainGpsList(String json) {
		// Longitude and latitude must be integers; the third field is kept as raw text for the
		// time.
		String[] values = analysisJsonToString(json);
		if (null != values && values.length > 0) {
			List<TrainGpsItemBean> hrs = new ArrayList<TrainGpsItemBean>();
			for (String value : values) {
				String[] ss = value.split(",");
				int longitude = Integer.parseInt(ss[0]);
				int latitude = Integer.parseInt(ss[1]);
				String time = ss[2];
				TrainGpsItemBean hrBean = new TrainGpsItemBean(longitude, latitude, time);
				hrs.add(hrBean);
			}
			return hrs;
		}
		return null;
	}

	/**
	 * 将json字符串转换为心率数据列表
	 * 
	 * @param json
	 *            例如：[{1,1},{2,1}]
	 * @return
	 */
	public static List<TrainHeartRateItemBean> analysisJsonToTrainHrList(String json) {
		// Field order here is heart-rate value first, then date text, unlike the sleep and
		// heart-rate items, whose first field is an offset.
		String[] values = analysisJsonToString(json);
		if (null != values && values.length > 0) {
			List<TrainHeartRateItemBean> hrs = new ArrayList<TrainHeartRateItemBean>();
			for (String value : values) {
				String[] ss = value.split(",");
				int hrValue = Integer.parseInt(ss[0]);
				String date = ss[1];
				TrainHeartRateItemBean hrBean = new TrainHeartRateItemBean(hrValue, date);
				hrs.add(hrBean);
			}
			return hrs;
		}
		return null;
	}

	/**
	 * 将json字符串转换为静态心率HashMap集合
	 * 
	 * @param json
	 *            例如：[{1,1},{2,1}]
	 * @param count
	 *            分类集合的数量
	 * @return
	 */
	public static Map<Integer, int[]> analysistJsonToTrainHrHashMap(String json, int count) {
		List<TrainHeartRateItemBean> list = analysisJsonToTrainHrList(json);
		if (null != list && list.size() > 0) {
			// A count of zero or below falls back to groups of six.
			if (count <= 0) {
				count = 6;
			}
			Map<Integer, int[]> map = new HashMap<Integer, int[]>();
			// total is the ceiling of size divided by count: 14 readings with count 6 give 2 full
			// groups plus 1, so 3 groups.
			int total = list.size() / count;
			if (list.size() % count != 0) {
				total += 1;
			}
			showMessage("total=" + total);
			for (int i = 0; i < total; i++) {
				// A new int array starts zeroed, so the break at the last reading leaves the final
				// group padded with zeros. With 14 readings, group 2 holds indexes 12 and 13
				// followed by four zeros.
				int[] values = new int[count];
				for (int j = 0; j < count; j++) {
					int index = i * count + j;
					TrainHeartRateItemBean b = list.get(index);
					values[j] = b.getHrValue();
					if (index == list.size() - 1) {
						break;
					}
				}
				// Keys run from 0 to total minus 1, in reading order.
				map.put(i, values);
			}
			return map;
		}
		return null;
	}

	/**
	 * 获取静态心率地图json字符串
	 * 
	 * @param map
	 * @return 格式：[{11,1},{12,1},{22,2}]
	 */
	public static String getTrainHrMapJsonString(Map<Integer, int[]> map) {
		if (null != map && map.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			// Each slot, zero padding included, is written as {value,key}, so the group index
			// becomes the second field. Item order follows the map's key iteration.
			for (Integer time : map.keySet()) {
				int[] values = map.get(time);
				for (int value : values) {
					builder.append("{");
					builder.append(value);
					builder.append(",");
					builder.append(time);
					builder.append("}");
					builder.append(",");
				}
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}

	/**
	 * 将心率数据列表转换为json字符串
	 * 
	 * @param beans
	 * @return 格式：[{1,1},{2,1}]
	 */
	public static String getTrainHrJsonString(List<TrainHeartRateItemBean> beans) {
		// Writes hrValue then date, the order analysisJsonToTrainHrList reads back.
		if (null != beans && beans.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (TrainHeartRateItemBean bean : beans) {
				builder.append("{");
				builder.append(bean.getHrValue());
				builder.append(",");
				builder.append(bean.getDate());
				builder.append("}");
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}

	/**
	 * 将gps列表转换为json字符串
	 * 
	 * @param beans
	 * @return 格式：[{1,1,1},{2,2,1}]
	 */
	public static String getTrainGpsJsonString(List<TrainGpsItemBean> beans) {
		// Writes longitude, latitude and time, the order analysisJsonToTrainGpsList reads back.
		if (null != beans && beans.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (TrainGpsItemBean bean : beans) {
				builder.append("{");
				builder.append(bean.getLongitude());
				builder.append(",");
				builder.append(bean.getLatitude());
				builder.append(",");
				builder.append(bean.getTime());
				builder.append("}");
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}

	/**
	 * 将步数列表转换为json字符串
	 * 
	 * @param beans
	 * @return 格式：[{1,1},{2,2}]
	 */
	public static String getTrainStepJsonString(List<TrainStepItemBean> beans) {
		// Writes two fields per item: step, then date.
		if (null != beans && beans.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			for (TrainStepItemBean bean : beans) {
				builder.append("{");
				builder.append(bean.getStep());
				builder.append(",");
				builder.append(bean.getDate());
				builder.append("}");
				builder.append(",");
			}
			builder.deleteCharAt(builder.length() - 1);
			builder.append("]");
			return builder.toString();
		}
		return "";
	}

	/**
	 * 将json字符串转换为步数数据列表，每项的第二个值为步数，第三个值为时间
	 * 
	 * @param json
	 *            例如：[{0,1,1},{0,2,1}]
	 * @return
	 */
	public static List<TrainStepItemBean> analysisJsonToTrainStepList(String json) {
		// Items carry three fields. The first is skipped, the second is parsed as the step count,
		// and the third is kept as the date text.
		String[] values = analysisJsonToString(json);
		if (null != values && values.length > 0) {
			List<TrainStepItemBean> hrs = new ArrayList<TrainStepItemBean>();
			for (String value : values) {
				String[] ss = value.split(",");
				int step = Integer.parseInt(ss[1]);
				String date = ss[2];
				TrainStepItemBean itemBean = new TrainStepItemBean(step, date);
				hrs.add(itemBean);
			}
			return hrs;
		}
		return null;
	}

	/**
	 * 解析json字符串
	 * 
	 * @param json
	 *            原格式[{1,1},{1,1}]
	 * @return 解析为{1,1},{1,1}
	 */
	private static String[] analysisJsonToString(String json) {
		if (json != null && json.length() > 0) {
			// Only the text between the first '{' and the last '}' is kept, so anything outside
			// them, such as the outer brackets, is dropped.
			int startIndex = json.indexOf("{");
			int endIndex = json.lastIndexOf("}");
			// If there are no braces, or the last '}' comes before the first '{', there are no
			// items and null is returned.
			if (startIndex < 0 || endIndex < startIndex) {
				return null;
			}
			// For example, "[{1,2},{3,4}]" trims to "1,2},{3,4" and then loses its inner '{' to
			// become "1,2},3,4".
			json = json.substring(startIndex + 1, endIndex);
			json = json.replace("{", "");
			showMessage(json);
			// Splitting on "}," separates the items, turning "1,2},3,4" into "1,2" and "3,4".
			return json.split("\\}\\,");

		}
		return null;
	}
}
