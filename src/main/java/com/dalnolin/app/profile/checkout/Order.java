/*
 * Holds the contact and shipping details a checkout collects and checks each one that needs a
 * value. An Order is made through OrderBuilder: anOrder starts an empty builder, each with method
 * sets one field and returns the builder for chaining, and build copies every field into a new
 * Order, which has no setters. Each valid method tests one field and expects that field to be
 * non-null.
 */
package com.dalnolin.app.profile.checkout;

import android.util.Patterns;

import androidx.annotation.NonNull;

class Order {
	private String email;
	private String phone;
	private String address;
	private String apartment;
	private String country;
	private String state;
	private String city;
	private String zip;
	private String firstName;
	private String lastName;
	private String additional;

	/**
	 * Leaves every field null, so calling validPhone or any other trim-based check on an Order
	 * made this way throws NullPointerException.
	 */
	public Order() {
	}

	public boolean validEmail() {
		// Uses matches(), so the whole string must fit Android's Patterns.EMAIL_ADDRESS, and
		// surrounding text such as a trailing space makes the check fail.
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public boolean validPhone() {
		// Whitespace-only input counts as empty: "   " trims to "" and fails, while " 555 "
		// passes. The checks below follow the same rule.
		return !phone.trim()
				.isEmpty();
	}

	public boolean validLastName() {
		return !lastName.trim()
				.isEmpty();
	}

	public boolean validFirstName() {
		return !firstName.trim()
				.isEmpty();
	}

	public boolean validZipCode() {
		return !zip.trim()
				.isEmpty();
	}

	public boolean validCity() {
		return !city.trim()
				.isEmpty();
	}

	public boolean validState() {
		return !state.trim()
				.isEmpty();
	}

	public boolean validCountry() {
		return !country.trim()
				.isEmpty();
	}

	public boolean validAddress() {
		return !address.trim()
				.isEmpty();
	}

	/**
	 * The additional field must be non-null and contain something other than whitespace, like the
	 * other checked fields.
	 */
	public boolean validAdditional() {
		return !additional.trim().isEmpty();
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Apartment has no valid method, so any value, including an empty one, goes unchecked here.
	 */
	public String getApartment() {
		return apartment;
	}

	public String getCountry() {
		return country;
	}

	public String getState() {
		return state;
	}

	public String getCity() {
		return city;
	}

	public String getZip() {
		return zip;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getAdditional() {
		return additional;
	}

	/**
	 * The private constructor makes anOrder the only way to start a builder; any field never set
	 * stays null in the built Order.
	 */
	public static final class OrderBuilder {
		private String email;
		private String phone;
		private String address;
		private String apartment;
		private String country;
		private String state;
		private String city;
		private String zip;
		private String firstName;
		private String lastName;
		private String additional;

		private OrderBuilder() {
		}

		public static OrderBuilder anOrder() {
			return new OrderBuilder();
		}

		public OrderBuilder withEmail(@NonNull String email) {
			this.email = email;
			return this;
		}

		public OrderBuilder withPhone(@NonNull String phone) {
			this.phone = phone;
			return this;
		}

		public OrderBuilder withAddress(@NonNull String address) {
			this.address = address;
			return this;
		}

		public OrderBuilder withApartment(@NonNull String apartment) {
			this.apartment = apartment;
			return this;
		}

		public OrderBuilder withCountry(@NonNull String country) {
			this.country = country;
			return this;
		}

		public OrderBuilder withState(@NonNull String state) {
			this.state = state;
			return this;
		}

		public OrderBuilder withCity(@NonNull String city) {
			this.city = city;
			return this;
		}

		public OrderBuilder withZip(@NonNull String zip) {
			this.zip = zip;
			return this;
		}

		public OrderBuilder withFirstName(@NonNull String firstName) {
			this.firstName = firstName;
			return this;
		}

		public OrderBuilder withLastName(@NonNull String lastName) {
			this.lastName = lastName;
			return this;
		}

		/**
		 * Sets the field that validAdditional checks and getAdditional returns.
		 */
		public OrderBuilder withAddictional(@NonNull String additional) {
			this.additional = additional;
			return this;
		}

		/**
		 * Each call creates a new Order from the builder's current values, so one builder can
		 * produce several orders. The nested class can assign Order's private fields directly.
		 */
		public Order build() {
			Order order = new Order();
			order.apartment = this.apartment;
			order.phone = this.phone;
			order.additional = this.additional;
			order.state = this.state;
			order.lastName = this.lastName;
			order.firstName = this.firstName;
			order.country = this.country;
			order.address = this.address;
			order.zip = this.zip;
			order.email = this.email;
			order.city = this.city;
			return order;
		}
	}
}
