/*
 * Walks a project's form directory, parses each widget file through CommonUtils.readJson, and
 * writes widgets of one requested type into a properties file. generatePropertiesFile loads that
 * file and scans the directory one level deep, passing each form folder to createPropFile.
 * createPropFile chooses the widget folder, sets keys made of the form name and widget id, and
 * saves the whole file. The static key, value and listW fields are overwritten for each widget and
 * shared by all instances.
 */
package bravoTo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.PropertiesConfigurationLayout;

public class WidgetPropertyGen {
	ProjectStructure projstruct = new ProjectStructure();

	static String key = null;
	static String value = null;
	static File[] listW = null;

	String channel;
	/**
	 * Both lists are recreated on each generatePropertiesFile call. Formname collects form folder
	 * names; widgetnames collects widget file names each followed by their form name.
	 */
	List<String> Formname = null;
	List<String> widgetnames = null;

	/**
	 * The channel decides the value written: desktop stores the key itself, other channels the
	 * bare widget id. The widget argument, compared ignoring case, selects which widget type is
	 * written.
	 */
	public void generatePropertiesFile(String pathToProjectFormDir, File FileName, String channel, String widget)
			throws Exception {
		// Existing properties are loaded first, and the layout keeps the file's comments and order
		// for the later save.
		PropertiesConfiguration pc = new PropertiesConfiguration(FileName);

		PropertiesConfigurationLayout layout = pc.getLayout();
		this.channel = channel;
		File Formnames = new File(pathToProjectFormDir);
		File listOfModulesAndForms[] = null;
		// listing files for respective folder
		listOfModulesAndForms = Formnames.listFiles();
		widgetnames = new ArrayList<String>();
		Formname = new ArrayList<String>();

		// Folders not starting with .DS and not ending in .sm are treated as modules, and each
		// entry is passed on. For example, forms/login/login.sm goes through module login, while
		// forms/home.sm is passed directly with forms as its parent path.
		for (File f : listOfModulesAndForms) {
			System.out.println("---" + f);

			if (f.isDirectory() && (!f.getName().startsWith(".DS")) && (!f.getName().endsWith(".sm"))) {
				for (File subfiles : f.listFiles()) {
					// Paths are joined with the platform's separator.
					createPropFile(Formname, widgetnames, subfiles, pathToProjectFormDir + File.separator + f.getName(), widget,
							pc, FileName, layout, channel);

				}
			} 
			
			else {
				// At top level, only non-folder entries ending in .sm reach createPropFile, where
				// any that are not folders are dropped.
				if (!f.getName().startsWith(".DS")) {
					if (f.getName().endsWith(".sm")) {
						createPropFile(Formname, widgetnames, f, pathToProjectFormDir, widget, pc, FileName, layout,
								channel);
					}
				}
			}
		}
	}
		
		/**
		 * Each call adds properties for one form folder and then saves the entire configuration,
		 * so the file is rewritten once for every form folder processed.
		 */
		private void createPropFile(List<String> Formname, List<String> widgetnames, File f,String pathToProjectDir, String widget,
			PropertiesConfiguration pc, File FileName, PropertiesConfigurationLayout layout, String channel)
			throws IOException, ConfigurationException {
				
			System.out.println("In createProp File -- " + f + " widget :" + widget);
			// A plain file, such as .DS_Store in a module, is no form folder and is skipped.
			if (!f.isDirectory()) {
				return;
			}

					// Widgets are read from the form folder itself unless it has subfolders; then
					// the last subfolder listFiles returns is used.
					Formname.add(f.getName());
					File Widgetnames = new File(pathToProjectDir + File.separator + f.getName() + File.separator);
					for (File innerfile : f.listFiles()) {
						if (innerfile.isDirectory()) {
							String foldname = innerfile.getName();
							File platformFolderName = new File(
									pathToProjectDir + File.separator + f.getName() + File.separator + foldname + File.separator);
							if (platformFolderName.exists()) {
								listW = platformFolderName.listFiles();
								Widgetnames = platformFolderName;
								System.out.println(Widgetnames);
							}
						}
					}
					// listW is reassigned here, so only the final choice of Widgetnames matters.
					listW = Widgetnames.listFiles();
					// Every entry of the chosen folder is parsed as widget JSON, so an entry that
					// is not a readable JSON file makes readJson throw an IOException.
					for (File w : listW) {
						String btnmethodname[] = null;
						String txtmethodname[] = null;
						String rchtxtmethodname[] = null;
						String labelmethodname[] = null;
						String calmethodname[] = null;
						String segmethodname[] = null;
						String seglblname[] = null;

						String frmmethodname[] = null;
						String grpmethodname[] = null;

						String flexcontainer[] = null;

						widgetnames.add(w.getName());
						widgetnames.add(f.getName());

						// A branch writes only when the widget argument matches and the JSON type
						// also matches, ignoring case and surrounding spaces.
						if (widget.equalsIgnoreCase("button")) {
							btnmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());
							if (btnmethodname[0].toString().trim().equalsIgnoreCase("Button")) {
								// For form folder login.sm and id btnSubmit the key is
								// login_btnSubmit; splitting on .sm keeps the text before the
								// first .sm.
								key = f.getName().split("\\.sm")[0] + "_" + btnmethodname[1];
								value = btnmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								// setProperty replaces any earlier value under the same key, so a
								// repeated id within one form keeps the last one read.
								pc.setProperty(key, value);
							}
						}

						// Form entries keep the bare id as their value on every channel, unlike
						// the other types.
						if (widget.equalsIgnoreCase("form")) {
							frmmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());
							if (frmmethodname[0].toString().trim().equalsIgnoreCase("Form")) {
								key = f.getName().split("\\.sm")[0] + "_" + frmmethodname[1];
								value = frmmethodname[1];
								pc.setProperty(key, value);
							}
						}

						if (widget.equalsIgnoreCase("group")) {

							grpmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());
							if (grpmethodname[0].toString().trim().equalsIgnoreCase("Group")) {

								key = f.getName().split("\\.sm")[0] + "_" + grpmethodname[1];
								value = grpmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);
							}

						}

						if (widget.equalsIgnoreCase("text")) {
							txtmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());
							if (txtmethodname[0].toString().trim().equalsIgnoreCase("TextField")) {
								key = f.getName().split("\\.sm")[0] + "_" + txtmethodname[1];
								value = txtmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);
							}

						}

						if (widget.equalsIgnoreCase("richtext")) {
							rchtxtmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());

							if (rchtxtmethodname[0].toString().trim().equalsIgnoreCase("RichText")) {
								key = f.getName().split("\\.sm")[0] + "_" + rchtxtmethodname[1];
								value = rchtxtmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);
							}

						}
						if (widget.equalsIgnoreCase("label")) {
							labelmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());

							if (labelmethodname[0].toString().trim().equalsIgnoreCase("Label")) {
								key = f.getName().split("\\.sm")[0] + "_" + labelmethodname[1];
								value = labelmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);

							}
						}
						// Both the widget argument and the JSON type are matched against the
						// spelling calender.
						if (widget.equalsIgnoreCase("calender")) {
							calmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());

							if (calmethodname[0].toString().trim().equalsIgnoreCase("Calender")) {
								key = f.getName().split("\\.sm")[0] + "_" + calmethodname[1];
								value = calmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);

							}
						}
						if (widget.equalsIgnoreCase("segment")) {
							segmethodname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());

							if (segmethodname[0].toString().trim().equalsIgnoreCase("Segment")) {
								key = f.getName().split("\\.sm")[0] + "_" + segmethodname[1];
								value = segmethodname[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);

							}

						}
						// seglbl reads Segment widgets but builds key and value from the first
						// widgetdatamap value rather than the id.
						if (widget.equalsIgnoreCase("seglbl")) {
							seglblname = CommonUtils.readJson(Widgetnames + File.separator + w.getName());

							if (seglblname[0].toString().trim().equalsIgnoreCase("Segment")) {

								key = f.getName().split("\\.sm")[0] + "_" + seglblname[2];
								value = seglblname[2];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);

							}

						}

						if (widget.equalsIgnoreCase("FlexContainer")) {
							flexcontainer = CommonUtils.readJson(Widgetnames + File.separator + w.getName());

							if (flexcontainer[0].toString().trim().equalsIgnoreCase("FlexContainer")) {
								key = f.getName().split("\\.sm")[0] + "_" + flexcontainer[1];
								value = flexcontainer[1];
								if (channel.equalsIgnoreCase("desktop")) {
									value = key;
								}
								pc.setProperty(key, value);
							}
						}

					}

					// Saving through the layout writes every property held in pc, loaded and newly
					// set, and overwrites FileName.
					Writer outfile = new FileWriter(FileName);
					layout.save(outfile);
					outfile.close();
		}

}
