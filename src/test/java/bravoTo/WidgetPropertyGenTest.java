/*
 * Seeds a temporary properties file with one old entry, runs the generator for text widgets of the
 * desktop stub forms under the mobile channel, and checks the added, kept and absent keys.
 */
package bravoTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.Test;

public class WidgetPropertyGenTest {

	// Off desktop the value is the bare id; what the file held before stays.
	@Test
	public void textIsRecordedInAFreshRunAndOldEntriesStay() throws Exception {
		File propFile = File.createTempFile("mobile", ".properties");
		propFile.deleteOnExit();
		FileWriter writer = new FileWriter(propFile);
		writer.write("Old_btnOk = btnOk\n");
		writer.close();

		// Resets the static key, which is shared by all instances, before generating.
		WidgetPropertyGen.key = null;
		new WidgetPropertyGen().generatePropertiesFile("stubs/project/forms/desktop", propFile, "mobile", "text");

		PropertiesConfiguration props = new PropertiesConfiguration(propFile);
		assertEquals("txtUser", props.getString("Login_txtUser"));
		assertEquals("btnOk", props.getString("Old_btnOk"));
		// Only text widgets were requested, so the button is absent.
		assertNull(props.getString("Login_btnLogin"));
	}
}
