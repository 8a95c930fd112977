// Stand-in for the channel's sign-in and billing SDK.
package com.yaoyue.release.model;

public class GameInfo {
	private String zoneId, zoneName, roleId, roleName, roleLevel, serverId, vipLevel, rolePower, partyName, balance, createTime, levelChangeTime;

	public String getZoneName() { return zoneName; }
	public String getRoleName() { return roleName; }
	public void setZoneId(String zoneId) { this.zoneId = zoneId; }
	public void setZoneName(String zoneName) { this.zoneName = zoneName; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
	public void setRolePower(String rolePower) { this.rolePower = rolePower; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public void setBalance(String balance) { this.balance = balance; }
	public void setCreateTime(String createTime) { this.createTime = createTime; }
	public void setLevelChangeTime(String levelChangeTime) { this.levelChangeTime = levelChangeTime; }
}
