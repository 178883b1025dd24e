/*
 * A serializable, mutable postal address whose every text field starts as an empty string and is
 * exposed both directly and through getters and setters. isAddressValid picks a rule set by
 * comparing the country name with GERMANY and then checks each address part against that set's
 * required flags. The has* checks feed that validation, so calling trimAddress first stops
 * whitespace-only parts from counting as present.
 */
package de.torvibex.packet.versenden.util;

import android.text.TextUtils;

import app.core.base.shipping.util.AddressValidationRules;

import java.io.Serializable;

public class OnFrankAddress implements Serializable {
	/**
	 * Each role carries a fixed label string, set through its constructor.
	 */
	public enum AddressRole {
		SENDER("Absender"), RECIPIENT("Empfänger"), PICK_UP_SENDER("PickUpSender");

		public String label;

		private AddressRole(String label) {
			this.label = label;
		}
	}

	/**
	 * Matched by exact, case-sensitive equals in isAddressValid; any other spelling, such as
	 * "deutschland", gets the EU rules.
	 */
	public static final String GERMANY = "Deutschland";
	public String name1 = "";
	public String name2 = "";
	public String street = "";
	public String houseNumber = "";
	public String city = "";
	public String postalCode = "";
	public String phoneNumber = "";
	public String mobileNumber = "";
	public String email = "";
	public String country = "";
	public String postNumber = "";
	public String paketkastenId = "";
	public String countryCode = "";

	/**
	 * Trims the white space of the address parts
	 */
	public void trimAddress() {
		street = street.trim();
		houseNumber = houseNumber.trim();
		city = city.trim();
		postalCode = postalCode.trim();
	}

	/**
	 * TextUtils.isEmpty is true for null or "", so a value of "  " counts as present here unless
	 * trimAddress ran first.
	 */
	public boolean hasName1() {
		return !TextUtils.isEmpty(name1);
	}

	public boolean hasAddition() {
		return !TextUtils.isEmpty(name2);
	}

	public boolean hasStreet() {
		return !TextUtils.isEmpty(street);
	}

	public boolean hasHouseNumber() {
		return !TextUtils.isEmpty(houseNumber);
	}

	public boolean hasPostalCode() {
		return !TextUtils.isEmpty(postalCode);
	}

	public boolean hasCity() {
		return !TextUtils.isEmpty(city);
	}

	public boolean hasCountry() {
		return !TextUtils.isEmpty(country);
	}

	public boolean hasEmail() {
		return !TextUtils.isEmpty(email);
	}

	public boolean hasPaketkastenId() {
		return !TextUtils.isEmpty(paketkastenId);
	}

	/**
	 * Each part fails only when it is empty and the chosen rules require it. For example, country
	 * "" selects the EU rules and then always fails the country check at the end.
	 */
	public boolean isAddressValid() {
		AddressValidationRules rules;

		if (GERMANY.equals(getCountry())) {
			rules = new AddressValidationRules(AddressValidationRules.Region.GERMANY);
		} else {
			rules = new AddressValidationRules(AddressValidationRules.Region.EU);
		}

		if (!hasName1() && rules.name1Required)
			return false;
		if (!hasAddition() && rules.additionRequired)
			return false;
		if (!hasStreet() && rules.streetRequired)
			return false;
		if (!hasHouseNumber() && rules.houseNumberRequired)
			return false;
		if (!hasPostalCode() && rules.postalCodeRequired)
			return false;
		if (!hasCity() && rules.cityRequired)
			return false;
		// The country is required whatever the region rules say.
		if (!hasCountry())
			return false;
		return true;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getEmail() {
		return email;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getName1() {
		return name1;
	}

	public String getName2() {
		return name2;
	}

	public String getPaketkastenId() {
		return paketkastenId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPostNumber() {
		return postNumber;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getStreet() {
		return street;
	}

	/**
	 * The setters store the value as given, without trimming or null checks.
	 */
	public void setCity(final String aCity) {
		city = aCity;
	}

	public void setCountry(final String aCountry) {
		country = aCountry;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setEmail(final String aEmail) {
		email = aEmail;
	}

	public void setHouseNumber(final String aHouseNumber) {
		houseNumber = aHouseNumber;
	}

	public void setMobileNumber(final String aMobileNumber) {
		mobileNumber = aMobileNumber;
	}

	public void setName1(final String aName) {
		name1 = aName;
	}

	public void setName2(final String aName2) {
		name2 = aName2;
	}

	public void setPhoneNumber(final String aPhoneNumber) {
		phoneNumber = aPhoneNumber;
	}

	public void setPostNumber(final String aPostNumber) {
		postNumber = aPostNumber;
	}

	public void setPostalCode(final String aPostalCode) {
		postalCode = aPostalCode;
	}

	public void setStreet(final String aStreet) {
		street = aStreet;
	}

}
