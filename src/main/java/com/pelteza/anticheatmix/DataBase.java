/*
 * Stores flagged nicknames in a one-column SQLite table with one row per recorded offence, so the
 * number of rows for a name is its offence count. Each method opens a fresh connection from the
 * fixed JDBC URL and closes it through try-with-resources. The constructor loads the SQLite driver
 * and creates the table, so it must finish before any other call.
 */
package com.pelteza.anticheatmix;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DataBase {
	
	private String url = "jdbc:sqlite:plugins/AntiCheatMix/database.db";
	
	public DataBase() throws Exception {
		Class.forName("org.sqlite.JDBC").newInstance();
        try (Connection c = getConnection()) {
        	Statement s = c.createStatement();
        	s.executeUpdate("CREATE TABLE IF NOT EXISTS users ('nickname' TEXT)");
        	s.close();
        }
	}
	
	public Connection getConnection() throws Exception {
    	return DriverManager.getConnection(url);
    }
	
	public void add(String nickname) {
    	try (Connection c = getConnection()) {
    		PreparedStatement s = c.prepareStatement("INSERT INTO users VALUES (?)");
            s.setString(1, nickname);
            s.executeUpdate();
            s.close();
    	} catch (Exception e) { e.printStackTrace(); }
    }
	
	/**
	 * Returns how many rows match the name. Any exception is printed and 0 is returned, so a
	 * failed lookup reads as no offences.
	 */
	public int count(String nickname) {
        try (Connection c = getConnection()) {
            PreparedStatement s = c.prepareStatement("SELECT COUNT(*) FROM users WHERE nickname = ?");
            s.setString(1, nickname);
            ResultSet result = s.executeQuery();
            return result.getInt(1);
        } catch(Exception e) { e.printStackTrace(); }
        return 0;
    }
	
	public void remove(String nickname) {
    	try (Connection c = getConnection()) {
    		PreparedStatement s = c.prepareStatement("DELETE FROM users WHERE nickname = ?");
            s.setString(1, nickname);
            s.executeUpdate();
            s.close();
    	} catch (Exception e) { e.printStackTrace(); }
    }

}
