/*
 * Plain data holder for one lookup row (id, name, state, numeric code, region and label), read and
 * written through its getters and setters.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

public class CodeEntry {

	int id;
	String name;
	String state;
	/**
	 * code is an int, so a leading zero cannot be stored. CityCodeSearchListener adds one back
	 * when displaying it.
	 */
	int code;
	String region;
	String label;
	
	public CodeEntry(){
		
	}
	
	public CodeEntry(int id,String name,String state, int code1, String region, String label){
		this.id = id;
		this.name = name;
		this.state = state;
		this.code = code1;
		this.region = region;
		this.label = label;
	}
	
	/**
	 * This form stores its name argument in state, not in name. name, region and label stay null
	 * and id stays 0.
	 */
	public CodeEntry(String name,int code){
		this.state = name;
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setLabel(String label){
		this.label = label;
	}
	
	public String getLabel(){
		return label;
	}
	
	public void setId(int id){
		this.id = id;
	}
	
	public void setRegion(String region){
		this.region = region;
	}

	public String getRegion(){
		return region;
	}
	public void setName(String name){
		this.name = name;
	}
	
	public int getId(){
		return id;
	}
	
	public void setState(String state){
		this.state = state;
	}
	
	public String getName(){
		return name;
	}
	public String getState(){
		return state;
	}
}
