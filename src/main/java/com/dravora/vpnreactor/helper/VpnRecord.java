/*
 * Holds one row of a VPN list: either a header row or an entry that pairs an import file resource
 * and a drawable with English and Traditional Chinese descriptions. Rows are built through one of
 * two constructors, and afterwards only the free flag, the advanced flag and the import resource
 * can change.
 */
package com.dravora.vpnreactor.helper;

public class VpnRecord {

	private boolean isHeader = false;
	private boolean isAdvanced = false;
	private boolean isFree = false;
	private boolean isAutoImportGroup = false;
	private String englishDescription = null;
	private String simplifiedChineseDescription = null;
	private String traditionalChineseDescription = null;
	private int openVpnImportFileRes;
	private int drawable;

	/**
	 * Builds an entry row: isHeader stays false, and isFree stays false until setIsFree is called.
	 */
	public VpnRecord(int openVpnImportFileRes, boolean isAdvanced,
			String englishDescription, String traditionalChineseDescription, int drawable, boolean isAutoImportGroup) {
		this.openVpnImportFileRes = openVpnImportFileRes;
		this.isAdvanced = isAdvanced;
		this.englishDescription = englishDescription;
		this.traditionalChineseDescription = traditionalChineseDescription;
		this.drawable = drawable;
		this.isAutoImportGroup = isAutoImportGroup;
	}

	/**
	 * Builds a header row: the resource and drawable getters return 0 and the description getters
	 * return null.
	 */
	public VpnRecord(boolean isHeader, boolean isAdvanced) {
		this.isHeader = isHeader;
		this.isAdvanced = isAdvanced;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public int getDrawable() {
		return drawable;
	}

	/**
	 * No constructor sets this flag, so it is false until this is called.
	 */
	public void setIsFree(boolean isFree) {
		this.isFree = isFree;
	}

	public boolean isFree() {
		return isFree;
	}

	public int getOpenVpnImportFileRes() {
		return openVpnImportFileRes;
	}

	public void setOpenVpnImportFileRes(int openVpnImportFileRes) {
		this.openVpnImportFileRes = openVpnImportFileRes;
	}

	public void setAdvanced(boolean isAdvanced) {
		this.isAdvanced = isAdvanced;
	}

	public String getEnglishDescription() {
		return englishDescription;
	}

	public String getTraditionalChineseDescription() {
		return traditionalChineseDescription;
	}

	public boolean isAutoImportGroup() {
		return isAutoImportGroup;
	}

	public boolean isAdvanced() {
		return isAdvanced;
	}
}
