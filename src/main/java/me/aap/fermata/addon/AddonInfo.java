package me.aap.fermata.addon;

/**
 * One addon of the build, as BuildConfig.ADDONS lists it. Addons sort by module name.
 */
public final class AddonInfo implements Comparable<AddonInfo> {
	public final String moduleName;
	public final String className;
	public final int addonName;
	public final int icon;
	// The build's remaining per-addon values, kept as given; nothing in this app reads them.
	public final Integer order;
	public final Boolean option1;
	public final Boolean option2;
	public final boolean option3;
	public final String dependencies;

	public AddonInfo(String moduleName, String className, int addonName, int icon, Integer order,
			Boolean option1, Boolean option2, boolean option3, String dependencies) {
		this.moduleName = moduleName;
		this.className = className;
		this.addonName = addonName;
		this.icon = icon;
		this.order = order;
		this.option1 = option1;
		this.option2 = option2;
		this.option3 = option3;
		this.dependencies = dependencies;
	}

	@Override
	public int compareTo(AddonInfo other) {
		return moduleName.compareTo(other.moduleName);
	}
}
