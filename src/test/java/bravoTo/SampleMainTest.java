package bravoTo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileReader;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class SampleMainTest {

	File propFile = new File("desktop.properties");

	@After
	public void removeFile() {
		propFile.delete();
		System.clearProperty("project.dir");
	}

	// Both sample forms are read: Login.sm directly, frmCosmetics.sm from the subfolder of its module.
	@Test
	public void startWritesEveryFormOfTheSample() throws Exception {
		System.setProperty("project.dir", "stubs/project");
		SampleMain.main(new String[0]);

		Properties props = new Properties();
		FileReader reader = new FileReader(propFile);
		props.load(reader);
		reader.close();
		assertEquals("Login_btnLogin", props.getProperty("Login_btnLogin"));
		assertEquals("frmLogin", props.getProperty("Login_frmLogin"));
		assertEquals("Login_userName", props.getProperty("Login_userName"));
		assertEquals("frmCosmetics_lblPrice", props.getProperty("frmCosmetics_lblPrice"));
		assertEquals("frmCosmetics", props.getProperty("frmCosmetics_frmCosmetics"));
	}
}
