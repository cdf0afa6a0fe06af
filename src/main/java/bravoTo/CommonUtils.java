/*
 * Reads one widget description file as a JSON object and returns its type, its id and, for Segment
 * widgets, the value of the first widgetdatamap key, for callers that build property keys from
 * widgets.
 */
package bravoTo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class CommonUtils {

	// Returns { widget type, widget id, first segment data map value }
	static String[] readJson(String file) throws IOException {
		String arr[] = new String[3];
		try {
			FileReader reader = new FileReader(file);
			BufferedReader bufferedReader = new BufferedReader(reader);
			String line = "";
			String currline;
			// Lines are joined with no separator; JSON treats the dropped line breaks as
			// whitespace.
			while ((currline = bufferedReader.readLine()) != null) {
				line = line + currline;
			}
			bufferedReader.close();

			JSONObject json = new JSONObject(line.toString());

			String wType = (String) json.get("wType");
			arr[0]=wType;
			if(wType.trim().contentEquals("Segment")) {
				JSONObject jsobj =json.getJSONObject("widgetdatamap");
				@SuppressWarnings("rawtypes")
				Iterator iter = jsobj.keys();
				// Only the first key the iterator yields is read; an empty map leaves arr[2] null.
				if (iter.hasNext()) {
					String key = iter.next().toString();
					String value = jsobj.getString(key);

			        String wSegName = value;
			        arr[2]=wSegName;
				}
				

			}
			String wId = (String) json.get("id");

			arr[1]=wId;
			

		}  
		catch (JSONException e) {
			// A malformed file, or one without a wType or id key, surfaces as an IOException
			// naming the file.
			throw new IOException("Cannot read widget JSON " + file, e);
		}
		return arr;

	}
}
