/*
 * Plain mutable record of the player's role, which the game reports through
 * IAdapter.setGameRoleInfo and pay. scene_Id decides what a report means: the test expects
 * createRole, enterServer and levelUp to reach different SDK calls, and any other value to reach
 * none. String fields stay null and the two long times stay 0 until they are set.
 */
package com.velsatro.rh.entity;

public class GameRoleInfo {
	private String scene_Id, zoneId, zoneName, roleId, roleName, roleLevel, partyName, balance;
	/**
	 * No time unit is fixed here; both values are stored as given.
	 */
	private long roleCrateTime, updateTime;

	public String getScene_Id() { return scene_Id; }
	public void setScene_Id(String scene_Id) { this.scene_Id = scene_Id; }
	public String getZoneId() { return zoneId; }
	public void setZoneId(String zoneId) { this.zoneId = zoneId; }
	public String getZoneName() { return zoneName; }
	public void setZoneName(String zoneName) { this.zoneName = zoneName; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public String getPartyName() { return partyName; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public String getBalance() { return balance; }
	public void setBalance(String balance) { this.balance = balance; }
	public long getRoleCrateTime() { return roleCrateTime; }
	public void setRoleCrateTime(long roleCrateTime) { this.roleCrateTime = roleCrateTime; }
	public long getUpdateTime() { return updateTime; }
	public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
