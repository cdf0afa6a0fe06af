package bravoTo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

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

		WidgetPropertyGen.key = null;
		new WidgetPropertyGen().generatePropertiesFile("stubs/project/forms/desktop", propFile, "mobile", "text");

		Properties props = new Properties();
		FileReader reader = new FileReader(propFile);
		props.load(reader);
		reader.close();
		assertEquals("txtUser", props.getProperty("Login_txtUser"));
		assertEquals("btnOk", props.getProperty("Old_btnOk"));
		assertEquals(2, props.size());
	}
}
