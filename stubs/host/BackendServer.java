/*
 * Backend stand-in: a small working replacement of the web API behind api/WebServices.java, which
 * can't be reached here. It answers the six POST paths with the JSON shapes of api/models and
 * setgets, reads projects, jobs, gallery entries and testimonials from a data file, and keeps users
 * and their OTPs in memory. No SMS is sent: a new OTP is in the answer and printed on the console.
 * GET under uploads/ serves the pictures of the uploads folder beside the data file; a project's
 * project_image names a path there and is answered with this server's address before it.
 *
 * Alone:      java host.BackendServer [port] [data file]   (defaults 8080 and stubs/data.json)
 * In-process: BackendServer.start(0, "stubs/data.json") listens on a free loopback port.
 */
package host;

import com.google.gson.Gson;
import com.pririra.pmapacademic.api.models.GetGalleryOutputs;
import com.pririra.pmapacademic.api.models.GetJobInput;
import com.pririra.pmapacademic.api.models.GetJobOutputs;
import com.pririra.pmapacademic.api.models.GetProjectListInput;
import com.pririra.pmapacademic.api.models.GetProjectListResult;
import com.pririra.pmapacademic.api.models.GetUserTestimonialListOutputs;
import com.pririra.pmapacademic.api.models.RegisterMobileNumberInput;
import com.pririra.pmapacademic.api.models.RegisterMobileNumberResult;
import com.pririra.pmapacademic.api.models.User;
import com.pririra.pmapacademic.api.models.VerifyOTPInput;
import com.pririra.pmapacademic.api.models.VerifyOTPResult;
import com.pririra.pmapacademic.setgets.GalleryDetails;
import com.pririra.pmapacademic.setgets.JobDetails;
import com.pririra.pmapacademic.setgets.Project;
import com.pririra.pmapacademic.setgets.VideoDetails;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    /** The content of the data file. */
    static class Data {
        List<Project> projects = new ArrayList<>();
        List<JobDetails> jobs = new ArrayList<>();
        List<GalleryDetails> gallery = new ArrayList<>();
        List<VideoDetails> testimonials = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Data data;
    private final Path folder;
    private final HttpServer server;

    private BackendServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        folder = Paths.get(dataFile).toAbsolutePath().getParent();
        for (Project project : data.projects) {
            project.project_image = url() + project.project_image;
        }
    }

    public static BackendServer start(int port, String dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/data.json");
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = folder.resolve(path.substring(1));
        if (path.startsWith("/uploads/") && Files.isRegularFile(file)) {
            System.out.println(exchange.getRequestMethod() + " " + path);
            send(exchange, 200, URLConnection.guessContentTypeFromName(path), Files.readAllBytes(file));
            return;
        }
        int status = 200;
        Object answer;
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            if (path.startsWith("/uploads/")) {
                status = 404;
                answer = error("No such file: " + path);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = error("Only POST is served");
            } else if (path.endsWith("/PAOTPVerification_c/registerMobileNumber")) {
                answer = registerMobileNumber(gson.fromJson(body, RegisterMobileNumberInput.class));
            } else if (path.endsWith("/PAOTPVerification_c/verifyOTP")) {
                answer = verifyOTP(gson.fromJson(body, VerifyOTPInput.class));
            } else if (path.endsWith("/PAGetProjectList_c/getProjectList")) {
                answer = getProjectList(gson.fromJson(body, GetProjectListInput.class));
            } else if (path.endsWith("/PAGetJobList_c/getJobList")) {
                answer = getJobList(gson.fromJson(body, GetJobInput.class));
            } else if (path.endsWith("/PAGetGallery_c/getGalleryList")) {
                GetGalleryOutputs out = new GetGalleryOutputs();
                out.is_success = true;
                out.gallery_list = data.gallery;
                answer = out;
            } else if (path.endsWith("/PAGetUserTestimonialList_c/getUserTestimonialList")) {
                GetUserTestimonialListOutputs out = new GetUserTestimonialListOutputs();
                out.is_success = true;
                out.user_testimonial_list = data.testimonials;
                answer = out;
            } else {
                status = 404;
                answer = error("No such path: " + path);
            }
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized RegisterMobileNumberResult registerMobileNumber(RegisterMobileNumberInput input) {
        RegisterMobileNumberResult result = new RegisterMobileNumberResult();
        String number = input == null ? null : input.user_mobile_number;
        if (number == null || !number.matches("[0-9]{10}")) {
            result.is_success = false;
            result.msg = "Please enter a valid mobile number";
            return result;
        }
        User user = users.get(number);
        if (user == null) {
            user = new User();
            user.user_id = String.valueOf(users.size() + 1);
            user.user_name = "User " + number.substring(6);
            user.user_mobile_number = number;
            user.user_created_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            users.put(number, user);
        }
        user.user_otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        System.out.println("OTP for " + number + ": " + user.user_otp);
        result.is_success = true;
        result.msg = "OTP sent to " + number;
        result.user_otp = user.user_otp;
        return result;
    }

    private synchronized VerifyOTPResult verifyOTP(VerifyOTPInput input) {
        VerifyOTPResult result = new VerifyOTPResult();
        User user = input == null ? null : users.get(input.user_mobile_number);
        result.is_success = user != null && user.user_otp.equals(input.user_otp);
        if (result.is_success) {
            result.msg = "OTP verified";
            result.user_details.add(user);
        } else {
            result.msg = "Invalid OTP";
        }
        return result;
    }

    private GetProjectListResult getProjectList(GetProjectListInput input) {
        String search = input.search_name == null ? "" : input.search_name.toLowerCase(Locale.ROOT);
        GetProjectListResult result = new GetProjectListResult();
        for (Project project : data.projects) {
            if (project.project_category_type.equals(input.project_category_type)
                    && project.project_tittle.toLowerCase(Locale.ROOT).contains(search)) {
                result.project_list.add(project);
            }
        }
        result.is_success = !result.project_list.isEmpty();
        result.msg = result.is_success ? "Projects found" : "No projects found in this category";
        return result;
    }

    private GetJobOutputs getJobList(GetJobInput input) {
        String search = input.search_name == null ? "" : input.search_name.toLowerCase(Locale.ROOT);
        GetJobOutputs result = new GetJobOutputs();
        result.job_list = new ArrayList<>();
        for (JobDetails job : data.jobs) {
            if (job.job_description.toLowerCase(Locale.ROOT).contains(search)
                    || job.job_location.toLowerCase(Locale.ROOT).contains(search)) {
                result.job_list.add(job);
            }
        }
        result.is_success = true;
        result.msg = result.job_list.size() + " jobs";
        return result;
    }

    private static Map<String, Object> error(String msg) {
        Map<String, Object> out = new HashMap<>();
        out.put("is_success", false);
        out.put("msg", msg);
        return out;
    }
}
